// Stand-in school server (see SchoolServer): the multimedia endpoints — the home tabs, audio albums
// and tracks, video series, books with chapters and bookmarks, and each parent's collections, play
// and read history. Paths that the course-guidance screens call too (coachCollect, coachPraise,
// coachNovelContentInfo, setMultimediaNovelHistory, updateHistoryPlay) and the pushed-content audio
// (contentAudioCollect) are answered here only for multimedia items; other calls go on to the handler
// registered before (so SchoolServer registers this area after those).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class MultimediaApi {
    /** Rows of a "more" page and of the mine lists. */
    private static final int PAGE_SIZE = 10;
    private static final String AUDIO = "audio";
    private static final String VIDEO = "video";
    private static final String BOOK = "book";

    private MultimediaApi() {
    }

    static void register(SchoolServer s) {
        s.route("getMultimediaHead", r -> {
            r.member();
            return s.table("mm_heads");
        });

        // audio
        s.route("getMultimediaList", r -> {
            String me = id(r.member());
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject nav : navs(s, 1)) {
                JsonArray albums = new JsonArray();
                for (JsonObject album : rows(s, "mm_albums", "nav_id", nav.get("nav_id").getAsString())) {
                    if (matches(album, r.get("search"), "title", "author", "keyword")) {
                        albums.add(album(s, album, me));
                    }
                }
                addSection(sections, nav, albums, r.get("search"));
            }
            return sections;
        });
        s.route("getMoreMultimediaList", r -> {
            String me = id(r.member());
            List<JsonObject> albums = new ArrayList<>();
            for (JsonObject album : rows(s, "mm_albums", "nav_id", nav(s, r, 1))) {
                albums.add(album(s, album, me));
            }
            return more(s, r, albums);
        });
        s.route("getMultimediaInfo", r -> album(s, known(s, "mm_albums", "id", r.need("album_id"), "专辑不存在"), id(r.member())));
        s.route("setPlayRecord", r -> {
            String me = id(r.member());
            known(s, "mm_audios", "audio_id", r.need("audio_id"), "音频不存在");
            record(s, me, AUDIO, r.get("audio_id"));
            return null;
        });
        s.route("getInitializePlayList", r -> {
            String me = id(r.member());
            String audioId = r.get("audio_id");
            if (audioId == null || audioId.isEmpty()) {
                List<JsonObject> played = mine(s, "mm_records", me, AUDIO);
                if (played.isEmpty()) {
                    return new ArrayList<>();
                }
                audioId = played.get(0).get("item_id").getAsString();
            }
            JsonObject audio = known(s, "mm_audios", "audio_id", audioId, "音频不存在");
            return audios(s, audio.get("album_id").getAsString(), me);
        });
        shared(s, "contentAudioCollect", r -> allKnown(s, "mm_audios", "audio_id", r.get("audio_id")), r -> {
            String me = id(r.member());
            boolean collect = flag(r, "c_type");
            for (String audioId : ids(r.need("audio_id"))) {
                collect(s, me, AUDIO, audioId, collect);
            }
            return null;
        });

        // video
        s.route("getMultimediaVideoList", r -> {
            String me = id(r.member());
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject nav : navs(s, 2)) {
                JsonArray groups = new JsonArray();
                for (JsonObject series : rows(s, "mm_series", "nav_id", nav.get("nav_id").getAsString())) {
                    if (matches(series, r.get("search"), "title", "author", "keyword")) {
                        groups.add(group(s, series, nav));
                    }
                }
                addSection(sections, nav, groups, r.get("search"));
            }
            return sections;
        });
        s.route("getDoubleVideoList", r -> {
            r.member();
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject nav : navs(s, 2)) {
                for (JsonObject series : rows(s, "mm_series", "nav_id", nav.get("nav_id").getAsString())) {
                    if (matches(series, r.get("search"), "title", "author", "keyword")) {
                        groups.add(group(s, series, nav));
                    }
                }
            }
            return s.page(groups, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("getMorePlayList", r -> {
            r.member();
            JsonObject nav = s.find("mm_navs", "nav_id", nav(s, r, 2));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject series : rows(s, "mm_series", "nav_id", nav.get("nav_id").getAsString())) {
                groups.add(group(s, series, nav));
            }
            return more(s, r, groups);
        });
        s.route("getMultVideoInfo", r -> {
            String me = id(r.member());
            JsonObject series = known(s, "mm_series", "mult_id", r.need("mult_id"), "视频不存在");
            JsonObject detail = detail(s, series, me);
            String videoId = r.get("video_id");
            if (videoId != null && !videoId.isEmpty()) {
                int index = indexOf(detail.getAsJsonArray("video_list"), "video_id", videoId);
                if (index < 0) {
                    throw new SchoolServer.Refusal(201, "视频不存在");
                }
                detail.addProperty("select_index", index);
            }
            return detail;
        });
        s.route("getMultimediaRecommendList", r -> {
            String me = id(r.member());
            JsonObject current = known(s, "mm_series", "mult_id", r.need("mult_id"), "视频不存在");
            // the same column first, then the others
            List<JsonObject> same = new ArrayList<>();
            List<JsonObject> other = new ArrayList<>();
            for (JsonElement e : s.table("mm_series")) {
                JsonObject series = e.getAsJsonObject();
                if (series != current) {
                    (series.get("nav_id").equals(current.get("nav_id")) ? same : other).add(detail(s, series, me));
                }
            }
            same.addAll(other);
            return s.page(same, r.getInt("page", 1), PAGE_SIZE);
        });
        shared(s, "coachCollect", r -> r.get("content_id") == null && (r.get("video_id") != null || r.get("novel_id") != null), r -> {
            String me = id(r.member());
            boolean collect = flag(r, "p_type");
            if (r.get("video_id") != null) {
                for (String videoId : ids(r.need("video_id"))) {
                    known(s, "mm_videos", "video_id", videoId, "视频不存在");
                    collect(s, me, VIDEO, videoId, collect);
                }
            } else {
                for (String bookId : ids(r.need("novel_id"))) {
                    known(s, "mm_books", "id", bookId, "书籍不存在");
                    collect(s, me, BOOK, bookId, collect);
                }
            }
            return null;
        });
        shared(s, "coachPraise", r -> r.get("comment_id") == null && "1".equals(r.get("w_type")) && r.get("video_id") != null, r -> {
            String me = id(r.member());
            JsonObject video = known(s, "mm_videos", "video_id", r.need("video_id"), "视频不存在");
            boolean praise = flag(r, "p_type");
            JsonObject mark = mark(s, "mm_praises", me, VIDEO, video.get("video_id").getAsString());
            if (praise && mark == null) {
                s.table("mm_praises").add(row(s, "mm_praises", me, VIDEO, video.get("video_id").getAsString()));
                video.addProperty("praise_num", video.get("praise_num").getAsInt() + 1);
            } else if (!praise && mark != null) {
                s.table("mm_praises").remove(mark);
                video.addProperty("praise_num", Math.max(0, video.get("praise_num").getAsInt() - 1));
            }
            return null;
        });
        shared(s, "updateHistoryPlay", r -> r.get("mult_id") != null, r -> {
            String me = id(r.member());
            JsonObject video = known(s, "mm_videos", "video_id", r.need("video_id"), "视频不存在");
            if (!video.get("mult_id").getAsString().equals(r.need("mult_id"))) {
                throw new SchoolServer.Refusal(201, "视频不存在");
            }
            JsonObject record = record(s, me, VIDEO, video.get("video_id").getAsString());
            record.addProperty("now_time", r.getInt("now_time", 0));
            record.addProperty("total_time", r.getInt("total_time", 0));
            return null;
        });
        s.route("deletePlayHistory", r -> {
            String me = id(r.member());
            for (String videoId : ids(r.need("video_id"))) {
                forget(s, me, VIDEO, videoId);
            }
            return null;
        });

        // books
        s.route("getMultimediaNovelList", r -> {
            r.member();
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject nav : navs(s, 3)) {
                JsonArray books = new JsonArray();
                for (JsonObject book : rows(s, "mm_books", "nav_id", nav.get("nav_id").getAsString())) {
                    if (matches(book, r.get("search"), "title", "author", "keyword")) {
                        books.add(bookGroup(s, book));
                    }
                }
                addSection(sections, nav, books, r.get("search"));
            }
            return sections;
        });
        s.route("getMoreMultimediaNovelList", r -> {
            r.member();
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject book : rows(s, "mm_books", "nav_id", nav(s, r, 3))) {
                books.add(bookGroup(s, book));
            }
            return more(s, r, books);
        });
        s.route("getMultimediaNovelInfo", r -> book(s, known(s, "mm_books", "id", r.need("novel_id"), "书籍不存在"), id(r.member()), true));
        shared(s, "coachNovelContentInfo", r -> allKnown(s, "mm_chapters", "id", r.get("novel_detail_id")), r -> {
            String me = id(r.member());
            List<JsonObject> chapters = new ArrayList<>();
            for (String chapterId : ids(r.need("novel_detail_id"))) {
                chapters.add(chapter(s, s.find("mm_chapters", "id", chapterId), me));
            }
            return chapters;
        });
        s.route("setMultimediaNovelBookmarks", r -> {
            String me = id(r.member());
            JsonObject chapter = chapterOf(s, r);
            int page = r.getInt("now_page", -1);
            if (page < 0) {
                throw new SchoolServer.Refusal(400, "缺少参数 now_page");
            }
            JsonObject mark = null;
            for (JsonObject b : mine(s, "mm_bookmarks", me, BOOK)) {
                if (b.get("item_id").getAsString().equals(chapter.get("id").getAsString()) && b.get("now_page").getAsInt() == page) {
                    mark = b;
                }
            }
            if (flag(r, "status") && mark == null) {
                JsonObject b = row(s, "mm_bookmarks", me, BOOK, chapter.get("id").getAsString());
                b.addProperty("now_page", page);
                b.addProperty("novel_scale", r.get("novel_scale"));
                b.addProperty("update_time", today());
                s.table("mm_bookmarks").add(b);
            } else if (!flag(r, "status") && mark != null) {
                s.table("mm_bookmarks").remove(mark);
            }
            return null;
        });
        shared(s, "setMultimediaNovelHistory", r -> s.find("mm_books", "id", r.get("novel_id")) != null, r -> {
            String me = id(r.member());
            JsonObject chapter = chapterOf(s, r);
            JsonObject record = record(s, me, BOOK, chapter.get("novel_id").getAsString());
            record.addProperty("chapter_id", chapter.get("id").getAsInt());
            record.addProperty("now_page", r.getInt("now_page", 0));
            record.addProperty("novel_scale", r.get("novel_scale"));
            return null;
        });

        // mine: collections and history of one media type (view_type absent or 0 audio, 1 video, 2 books)
        s.route("getMultimediaCollectList", r -> {
            String me = id(r.member());
            String kind = kind(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(s, "mm_collects", me, kind)) {
                list.add(item(s, kind, c.get("item_id").getAsString(), me, null));
            }
            return s.page(list, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("getPlayRecordList", r -> {
            String me = id(r.member());
            String kind = kind(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : mine(s, "mm_records", me, kind)) {
                list.add(item(s, kind, c.get("item_id").getAsString(), me, c));
            }
            return s.page(list, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("deletePlayRecord", r -> {
            String me = id(r.member());
            boolean audio = r.get("audio_id") != null;
            String list = audio ? r.need("audio_id") : r.get("novel_id");
            if (list == null || list.isEmpty()) {
                throw new SchoolServer.Refusal(400, "缺少参数 audio_id");
            }
            for (String itemId : ids(list)) {
                forget(s, me, audio ? AUDIO : BOOK, itemId);
            }
            return null;
        });
    }

    /** Answers path for the calls mine accepts; the others go to the handler registered before. */
    private static void shared(SchoolServer s, String path, Predicate<SchoolServer.Request> mine, SchoolServer.Handler handler) {
        SchoolServer.Handler before = s.handler(path);
        s.route(path, r -> {
            if (mine.test(r)) {
                return handler.handle(r);
            }
            if (before == null) {
                throw new SchoolServer.Refusal(201, "内容不存在");
            }
            return before.handle(r);
        });
    }

    private static String id(JsonObject member) {
        return member.get("id").getAsString();
    }

    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw new SchoolServer.Refusal(400, "缺少参数");
        }
        return ids;
    }

    /** A 1/0 switch the call must send. */
    private static boolean flag(SchoolServer.Request r, String key) {
        String v = r.need(key);
        if (!"1".equals(v) && !"0".equals(v)) {
            throw new SchoolServer.Refusal(400, "参数错误 " + key);
        }
        return "1".equals(v);
    }

    private static String kind(SchoolServer.Request r) {
        String type = r.get("view_type");
        if (type == null || type.isEmpty() || "0".equals(type)) {
            return AUDIO;
        }
        if ("1".equals(type)) {
            return VIDEO;
        }
        if ("2".equals(type)) {
            return BOOK;
        }
        throw new SchoolServer.Refusal(400, "参数错误 view_type");
    }

    private static JsonObject known(SchoolServer s, String table, String key, String value, String msg) {
        JsonObject row = s.find(table, key, value);
        if (row == null) {
            throw new SchoolServer.Refusal(201, msg);
        }
        return row;
    }

    private static boolean allKnown(SchoolServer s, String table, String key, String list) {
        if (list == null || list.trim().replace(",", "").isEmpty()) {
            return false;
        }
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty() && s.find(table, key, id.trim()) == null) {
                return false;
            }
        }
        return true;
    }

    private static List<JsonObject> rows(SchoolServer s, String table, String key, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get(key).getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The columns of one home tab (head type 1 audio, 2 video, 3 books). */
    private static List<JsonObject> navs(SchoolServer s, int head) {
        List<JsonObject> navs = new ArrayList<>();
        for (JsonElement e : s.table("mm_navs")) {
            if (e.getAsJsonObject().get("head_type").getAsInt() == head) {
                navs.add(e.getAsJsonObject());
            }
        }
        return navs;
    }

    /** The nav_id of the call, which must name a column of that tab. */
    private static String nav(SchoolServer s, SchoolServer.Request r, int head) {
        JsonObject nav = s.find("mm_navs", "nav_id", r.need("nav_id"));
        if (nav == null || nav.get("head_type").getAsInt() != head) {
            throw new SchoolServer.Refusal(201, "栏目不存在");
        }
        return nav.get("nav_id").getAsString();
    }

    private static boolean matches(JsonObject row, String search, String... keys) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            if (row.has(key) && row.get(key).getAsString().toLowerCase().contains(search.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** A home section (nav_id, nav_title, t_type, album_list); a search leaves out columns it empties. */
    private static void addSection(List<JsonObject> sections, JsonObject nav, JsonArray items, String search) {
        if (items.size() == 0 && search != null && !search.isEmpty()) {
            return;
        }
        JsonObject section = new JsonObject();
        section.add("nav_id", nav.get("nav_id"));
        section.add("nav_title", nav.get("nav_title"));
        section.add("t_type", nav.get("t_type"));
        section.add("album_list", items);
        sections.add(section);
    }

    /** A "more" page: top_type 1 the column's banner items, else the column page by page. */
    private static Object more(SchoolServer s, SchoolServer.Request r, List<JsonObject> items) {
        if ("1".equals(r.get("top_type"))) {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject item : items) {
                if (item.has("top") && item.get("top").getAsInt() == 1) {
                    top.add(item);
                }
            }
            return top;
        }
        return s.page(items, r.getInt("page", 1), PAGE_SIZE);
    }

    // --- audio ---

    private static JsonObject audio(SchoolServer s, JsonObject audio, String me) {
        JsonObject out = audio.deepCopy();
        out.addProperty("is_collect", mark(s, "mm_collects", me, AUDIO, audio.get("audio_id").getAsString()) != null ? 1 : 0);
        return out;
    }

    private static JsonArray audios(SchoolServer s, String albumId, String me) {
        JsonArray list = new JsonArray();
        for (JsonObject audio : rows(s, "mm_audios", "album_id", albumId)) {
            list.add(audio(s, audio, me));
        }
        return list;
    }

    private static JsonObject album(SchoolServer s, JsonObject album, String me) {
        JsonObject out = album.deepCopy();
        JsonArray audios = audios(s, album.get("id").getAsString(), me);
        out.addProperty("chapter", String.valueOf(audios.size()));
        out.add("audio_info", audios);
        return out;
    }

    // --- video ---

    /** A series as MMVideoGroupModel: the series with its first episode. */
    private static JsonObject group(SchoolServer s, JsonObject series, JsonObject nav) {
        JsonObject out = series.deepCopy();
        List<JsonObject> videos = rows(s, "mm_videos", "mult_id", series.get("mult_id").getAsString());
        if (!videos.isEmpty()) {
            JsonObject first = videos.get(0);
            for (String key : new String[]{"video_id", "video_name", "video_short", "video_time", "url"}) {
                out.add(key, first.get(key));
            }
        }
        out.addProperty("video_count", videos.size());
        if (nav != null) {
            out.add("nav_title", nav.get("nav_title"));
        }
        return out;
    }

    /** A series as MMVideoDetailModel: its episodes with this parent's collect, praise and played marks. */
    private static JsonObject detail(SchoolServer s, JsonObject series, String me) {
        JsonArray list = new JsonArray();
        for (JsonObject video : rows(s, "mm_videos", "mult_id", series.get("mult_id").getAsString())) {
            JsonObject v = video.deepCopy();
            String videoId = video.get("video_id").getAsString();
            v.add("title", series.get("title"));
            v.add("chapter", series.get("chapter"));
            v.add("video_type", series.get("video_type"));
            v.addProperty("is_collect", mark(s, "mm_collects", me, VIDEO, videoId) != null ? 1 : 0);
            v.addProperty("is_praise", mark(s, "mm_praises", me, VIDEO, videoId) != null ? 1 : 0);
            v.addProperty("is_play", mark(s, "mm_records", me, VIDEO, videoId) != null ? 1 : 0);
            list.add(v);
        }
        JsonObject out = new JsonObject();
        out.addProperty("the_total", series.get("chapter").getAsInt());
        out.add("the_end", series.get("the_end"));
        out.add("video_type", series.get("video_type"));
        out.addProperty("video_num", list.size());
        out.addProperty("select_index", 0);
        out.add("video_list", list);
        return out;
    }

    private static int indexOf(JsonArray list, String key, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get(key).getAsString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    // --- books ---

    private static JsonObject bookGroup(SchoolServer s, JsonObject book) {
        JsonObject out = book.deepCopy();
        int chapters = rows(s, "mm_chapters", "novel_id", book.get("id").getAsString()).size();
        out.addProperty("chapter", String.valueOf(chapters));
        out.addProperty("novel_count", String.valueOf(chapters));
        return out;
    }

    /** A book as MMBookModel: shelf mark, reading record and (with chapters) its chapter list. */
    private static JsonObject book(SchoolServer s, JsonObject book, String me, boolean chapters) {
        JsonObject out = book.deepCopy();
        String bookId = book.get("id").getAsString();
        List<JsonObject> rows = rows(s, "mm_chapters", "novel_id", bookId);
        out.addProperty("chapter", rows.size());
        out.addProperty("bookcase", mark(s, "mm_collects", me, BOOK, bookId) != null ? 1 : 0);
        JsonObject record = mark(s, "mm_records", me, BOOK, bookId);
        if (record != null) {
            out.add("chapter_id", record.get("chapter_id"));
            out.add("now_page", record.get("now_page"));
            out.add("novel_scale", record.get("novel_scale"));
        } else {
            out.addProperty("chapter_id", 0);
            out.addProperty("now_page", 0);
            out.addProperty("novel_scale", "0");
        }
        if (chapters) {
            JsonArray list = new JsonArray();
            for (JsonObject chapter : rows) {
                list.add(chapter(s, chapter, me));
            }
            out.add("dataList", list);
        }
        return out;
    }

    private static JsonObject chapter(SchoolServer s, JsonObject chapter, String me) {
        JsonObject out = chapter.deepCopy();
        JsonArray marks = new JsonArray();
        for (JsonObject b : mine(s, "mm_bookmarks", me, BOOK)) {
            if (b.get("item_id").getAsString().equals(chapter.get("id").getAsString())) {
                JsonObject m = new JsonObject();
                m.add("now_page", b.get("now_page"));
                m.add("novel_scale", b.get("novel_scale"));
                m.add("update_time", b.get("update_time"));
                marks.add(m);
            }
        }
        out.add("bookmarks", marks);
        return out;
    }

    /** The chapter the call names, which must belong to the book it names. */
    private static JsonObject chapterOf(SchoolServer s, SchoolServer.Request r) {
        known(s, "mm_books", "id", r.need("novel_id"), "书籍不存在");
        JsonObject chapter = known(s, "mm_chapters", "id", r.need("chapter_id"), "章节不存在");
        if (!chapter.get("novel_id").getAsString().equals(r.get("novel_id"))) {
            throw new SchoolServer.Refusal(201, "章节不存在");
        }
        return chapter;
    }

    // --- a parent's marks: collections, records (newest first), praises, bookmarks ---

    private static JsonObject row(SchoolServer s, String table, String me, String kind, String itemId) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId(table));
        row.addProperty("member_id", me);
        row.addProperty("kind", kind);
        row.addProperty("item_id", itemId);
        return row;
    }

    private static List<JsonObject> mine(SchoolServer s, String table, String me, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("member_id").getAsString().equals(me) && row.get("kind").getAsString().equals(kind)) {
                list.add(row);
            }
        }
        list.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return list;
    }

    private static JsonObject mark(SchoolServer s, String table, String me, String kind, String itemId) {
        for (JsonObject row : mine(s, table, me, kind)) {
            if (row.get("item_id").getAsString().equals(itemId)) {
                return row;
            }
        }
        return null;
    }

    private static void collect(SchoolServer s, String me, String kind, String itemId, boolean collect) {
        JsonObject mark = mark(s, "mm_collects", me, kind, itemId);
        if (collect && mark == null) {
            s.table("mm_collects").add(row(s, "mm_collects", me, kind, itemId));
        } else if (!collect && mark != null) {
            s.table("mm_collects").remove(mark);
        }
    }

    /** The record of an item, made the newest (its progress kept). */
    private static JsonObject record(SchoolServer s, String me, String kind, String itemId) {
        JsonObject record = mark(s, "mm_records", me, kind, itemId);
        if (record == null) {
            record = row(s, "mm_records", me, kind, itemId);
            s.table("mm_records").add(record);
        } else {
            record.addProperty("id", s.nextId("mm_records"));
        }
        record.addProperty("time", today());
        return record;
    }

    private static void forget(SchoolServer s, String me, String kind, String itemId) {
        JsonObject record = mark(s, "mm_records", me, kind, itemId);
        if (record == null) {
            throw new SchoolServer.Refusal(201, "记录不存在");
        }
        s.table("mm_records").remove(record);
    }

    /** A collected or recorded item in the shape its mine list reads. */
    private static JsonObject item(SchoolServer s, String kind, String itemId, String me, JsonObject record) {
        if (AUDIO.equals(kind)) {
            return audio(s, s.find("mm_audios", "audio_id", itemId), me);
        }
        if (BOOK.equals(kind)) {
            return book(s, s.find("mm_books", "id", itemId), me, false);
        }
        JsonObject video = s.find("mm_videos", "video_id", itemId);
        JsonObject out = new JsonObject();
        out.add("id", video.get("video_id"));
        out.add("mult_id", video.get("mult_id"));
        out.add("video_name", video.get("video_name"));
        out.add("video_intro", video.get("video_intro"));
        out.add("video_keyword", video.get("keyword"));
        out.add("video_author", video.get("video_author"));
        out.add("image_url", video.get("image_url"));
        out.add("video_time", video.get("video_time"));
        out.addProperty("create_time", record != null ? record.get("time").getAsString() : today());
        out.addProperty("now_time", record != null && record.has("now_time") ? record.get("now_time").getAsInt() : 0);
        out.addProperty("total_time", record != null && record.has("total_time") ? record.get("total_time").getAsInt() : 0);
        return out;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
