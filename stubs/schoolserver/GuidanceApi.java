// Stand-in school server (see SchoolServer): the course guidance endpoints — grades and their
// sections, guidance posts with the teachers' replies, picture books (shelf, chapters, reading
// records), articles, videos (episodes, collecting, praise, play history, recommendations), video
// comments and their praisers, and a parent's collected articles and audio.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class GuidanceApi {
    private static final int SIZE = 10;

    private GuidanceApi() {
    }

    static void register(SchoolServer s) {
        registerSections(s);
        registerPosts(s);
        registerBooks(s);
        registerArticlesAndVideos(s);
        registerComments(s);
        registerCollections(s);
    }

    // ---- grades and sections ----

    private static void registerSections(SchoolServer s) {
        s.route("getGradeList", r -> {
            JsonObject member = r.member();
            // the grade of the parent's default child (else the first child) is the default one
            String gradeName = null;
            List<JsonObject> children = AccountApi.children(s, member);
            for (JsonObject child : children) {
                if (gradeName == null || (member.has("default_child") && member.get("default_child").getAsString().equals(child.get("id").getAsString()))) {
                    gradeName = child.get("grade_name").getAsString();
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("grades")) {
                JsonObject grade = e.getAsJsonObject().deepCopy();
                grade.addProperty("is_default", grade.get("name").getAsString().equals(gradeName) ? 1 : 0);
                list.add(grade);
            }
            return list;
        });
        s.route("getCoachNavList", r -> {
            r.member();
            String grade = r.need("grade_id");
            if (s.find("grades", "id", grade) == null) {
                throw new SchoolServer.Refusal(201, "年级不存在");
            }
            return where(s, "coach_navs", "grade_id", grade);
        });
    }

    // ---- guidance posts ----

    private static void registerPosts(SchoolServer s) {
        s.route("getSubject", r -> {
            r.member();
            return where(s, "subjects", "school_id", r.need("school_id"));
        });
        s.route("coachList", r -> {
            String me = id(r.member());
            JsonObject nav = nav(s, r.need("nav_id"), 1);
            boolean done = "1".equals(r.get("y_type"));
            boolean all = "1".equals(r.get("is_all"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject post : newestFirst(s.table("coaches"))) {
                if (!str(post, "grade_id").equals(str(nav, "grade_id")) || has(post, "hidden_by", me)
                        || done == post.get("reply").isJsonNull() || (!all && !str(post, "parent_id").equals(me))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "nickname", "avatar", "coach_title", "coach_content", "create_time", "subject_name", "parent_id"}) {
                    row.add(key, post.get(key));
                }
                row.addProperty("is_read", has(post, "read_by", me) ? 1 : 0);
                JsonObject reply = post.get("reply").isJsonNull() ? null : post.getAsJsonObject("reply");
                row.addProperty("reply_id", reply == null ? "" : str(reply, "handle_id"));
                row.addProperty("reply_nickname", reply == null ? "" : str(reply, "nickname"));
                row.addProperty("reply_avatar", reply == null ? "" : str(reply, "avatar"));
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        s.route("coachInfo", r -> {
            String me = id(r.member());
            JsonObject post = post(s, r.need("coach_id"));
            if (!has(post, "read_by", me)) {
                post.getAsJsonArray("read_by").add(me);
            }
            JsonObject info = post.deepCopy();
            for (String key : new String[]{"grade_id", "child_id", "read_by", "hidden_by"}) {
                info.remove(key);
            }
            return info;
        });
        s.route("issueCoach", r -> {
            JsonObject member = r.member();
            String child = r.need("child_id");
            if (!AccountApi.ownChild(s, member, child)) {
                throw new SchoolServer.Refusal(201, "不是您的孩子");
            }
            JsonObject subject = s.find("subjects", "id", r.need("subject_id"));
            if (subject == null) {
                throw new SchoolServer.Refusal(201, "科目不存在");
            }
            String title = r.need("title");
            String content = r.need("content");
            JsonObject post;
            if (r.get("id") != null && !r.get("id").isEmpty()) {
                post = post(s, r.get("id"));
                if (!str(post, "parent_id").equals(id(member))) {
                    throw new SchoolServer.Refusal(201, "只能编辑自己发布的辅导");
                }
                if (!post.get("reply").isJsonNull()) {
                    throw new SchoolServer.Refusal(201, "老师已解答，不能再编辑");
                }
            } else {
                post = new JsonObject();
                post.addProperty("id", String.valueOf(s.nextId("coaches")));
                post.addProperty("parent_id", id(member));
                post.addProperty("nickname", str(member, "username"));
                post.addProperty("avatar", "");
                post.addProperty("create_time", now());
                post.add("reply", null);
                post.add("read_by", new JsonArray());
                post.add("hidden_by", new JsonArray());
                s.table("coaches").add(post);
            }
            JsonObject grade = s.find("grades", "name", str(s.find("children", "id", child), "grade_name"));
            post.addProperty("grade_id", grade == null ? "" : str(grade, "id"));
            post.addProperty("child_id", child);
            post.addProperty("subject_id", str(subject, "id"));
            post.addProperty("subject_name", str(subject, "name"));
            post.addProperty("coach_title", title);
            post.addProperty("coach_content", content);
            // kept pictures and voices (already on the server) plus the uploaded files
            JsonArray pics = r.get("coach_info_pic") == null ? new JsonArray() : JsonParser.parseString(r.get("coach_info_pic")).getAsJsonArray();
            JsonArray audios = r.get("coach_info_audio") == null ? new JsonArray() : JsonParser.parseString(r.get("coach_info_audio")).getAsJsonArray();
            JsonArray lengths = r.get("time_length") == null ? new JsonArray() : JsonParser.parseString(r.get("time_length")).getAsJsonArray();
            int n = 0;
            for (String name : r.files.keySet()) {
                String path = s.keep("/uploads/coach/" + post.get("id").getAsString() + "_" + (++n) + "_" + name.replaceAll("[^A-Za-z0-9.]", ""), r.files.get(name));
                if (name.startsWith("img")) {
                    pics.add(path);
                } else if (name.startsWith("audio")) {
                    JsonObject audio = new JsonObject();
                    audio.addProperty("file_id", "f" + post.get("id").getAsString() + "_" + n);
                    audio.addProperty("file_url", path);
                    audio.addProperty("time_length", lengths.size() > 0 ? lengths.remove(0).getAsInt() : 0);
                    audios.add(audio);
                }
            }
            post.add("coach_info_pic", pics);
            post.add("coach_info_audio", audios);
            return null;
        });
        // delete: the post leaves this parent's lists
        s.route("delCoach", r -> {
            String me = id(r.member());
            JsonObject post = post(s, r.need("coach_id"));
            if (!has(post, "hidden_by", me)) {
                post.getAsJsonArray("hidden_by").add(me);
            }
            return null;
        });
        // revoke and delete: the author takes the post back for everyone
        s.route("deleteCoach", r -> {
            String me = id(r.member());
            JsonObject post = post(s, r.need("coach_id"));
            if (!str(post, "parent_id").equals(me)) {
                throw new SchoolServer.Refusal(201, "只能撤销自己发布的辅导");
            }
            s.table("coaches").remove(post);
            return null;
        });
    }

    // ---- picture books ----

    private static void registerBooks(SchoolServer s) {
        s.route("coachNovelList", r -> {
            r.member();
            JsonObject nav = nav(s, r.need("nav_id"), 3);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject book : where(s, "novels", "nav_id", str(nav, "id"))) {
                JsonObject row = book.deepCopy();
                row.addProperty("chapter", String.valueOf(where(s, "novel_chapters", "novel_id", str(book, "id")).size()));
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        s.route("coachNovelInfo", r -> book(s, id(r.member()), novel(s, r.need("novel_id"))));
        s.route("coachNovelContentInfo", r -> {
            String me = id(r.member());
            List<JsonObject> list = new ArrayList<>();
            for (String chapterId : r.need("novel_detail_id").split(",")) {
                JsonObject chapter = s.find("novel_chapters", "id", chapterId.trim());
                if (chapter != null) {
                    list.add(chapter(s, me, chapter, true));
                }
            }
            if (list.isEmpty()) {
                throw new SchoolServer.Refusal(201, "章节不存在");
            }
            return list;
        });
        // b_type 1 puts the books (ids joined by commas) on the shelf, 0 takes them off
        s.route("setBookcase", r -> {
            String me = id(r.member());
            boolean add = "1".equals(r.need("b_type"));
            for (String novelId : r.need("novel_id").split(",")) {
                if (novelId.trim().isEmpty()) {
                    continue;
                }
                novel(s, novelId.trim());
                JsonObject row = mine(s, "bookcases", me, "novel_id", novelId.trim());
                if (add && row == null) {
                    row = new JsonObject();
                    row.addProperty("member_id", me);
                    row.addProperty("novel_id", novelId.trim());
                    s.table("bookcases").add(row);
                } else if (!add && row != null) {
                    s.table("bookcases").remove(row);
                }
            }
            return null;
        });
        s.route("novelCollectList", r -> {
            String me = id(r.member());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : where(s, "bookcases", "member_id", me)) {
                JsonObject book = s.find("novels", "id", str(row, "novel_id"));
                if (book != null) {
                    list.add(book(s, me, book));
                }
            }
            return list;
        });
        // the reader's progress: one record a book, replaced by each upload
        s.route("setMultimediaNovelHistory", r -> {
            String me = id(r.member());
            String novelId = r.need("novel_id");
            JsonObject record = mine(s, "read_records", me, "novel_id", novelId);
            if (record == null) {
                record = new JsonObject();
                record.addProperty("member_id", me);
                record.addProperty("novel_id", novelId);
                s.table("read_records").add(record);
            }
            record.addProperty("chapter_id", r.need("chapter_id"));
            record.addProperty("now_page", r.getInt("now_page", 0));
            record.addProperty("novel_scale", r.get("novel_scale"));
            record.addProperty("update_time", now());
            return null;
        });
    }

    // ---- articles and videos ----

    private static void registerArticlesAndVideos(SchoolServer s) {
        s.route("coachSecondDodule", r -> {
            String me = id(r.member());
            JsonObject nav = s.find("coach_navs", "id", r.need("nav_id"));
            if (nav == null || (nav.get("type_id").getAsInt() != 2 && nav.get("type_id").getAsInt() != 4)) {
                throw new SchoolServer.Refusal(201, "栏目不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject content : newestFirst(s.table("coach_contents"))) {
                if (!str(content, "nav_id").equals(str(nav, "id"))) {
                    continue;
                }
                JsonObject row = content.deepCopy();
                row.remove("nav_id");
                if (content.get("content_type").getAsInt() == 2) {
                    // the list shows the article's text without its markup
                    row.addProperty("essay_content", str(content, "essay_content").replaceAll("<[^>]*>", ""));
                } else {
                    List<JsonObject> videos = where(s, "coach_videos", "content_id", str(content, "id"));
                    JsonObject first = videos.get(0);
                    row.addProperty("video_id", str(first, "video_id"));
                    row.addProperty("video_num", videos.size());
                    row.addProperty("video_name", str(first, "video_name"));
                    row.addProperty("video_author", str(first, "video_author"));
                    row.addProperty("video_time", str(first, "video_time"));
                    JsonObject played = lastPlayed(s, me, videos);
                    row.addProperty("history_video_name", played == null ? "" : str(played, "video_name"));
                    row.addProperty("history_video_short", played == null ? "" : str(played, "video_short"));
                }
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        s.route("coachSecondDoduleInfo", r -> {
            r.member();
            JsonObject article = s.find("coach_contents", "id", r.need("id"));
            if (article == null || article.get("content_type").getAsInt() != 2) {
                throw new SchoolServer.Refusal(201, "文章不存在");
            }
            JsonObject info = article.deepCopy();
            info.remove("nav_id");
            return info;
        });
        s.route("coachVideoInfo", r -> {
            String me = id(r.member());
            JsonObject video = s.find("coach_videos", "video_id", r.need("video_id"));
            if (video == null) {
                throw new SchoolServer.Refusal(201, "视频不存在");
            }
            return videoList(s, me, s.find("coach_contents", "id", str(video, "content_id")), str(video, "video_id"));
        });
        s.route("coachVideoRecommendList", r -> {
            String me = id(r.member());
            JsonObject video = s.find("coach_videos", "video_id", r.need("video_id"));
            if (video == null) {
                throw new SchoolServer.Refusal(201, "视频不存在");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject content : newestFirst(s.table("coach_contents"))) {
                if (content.get("content_type").getAsInt() == 4 && !str(content, "id").equals(str(video, "content_id"))) {
                    list.add(videoList(s, me, content, null));
                }
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        // a video (video_id) or a book (novel_id): p_type 1 collects, 0 takes it back
        s.route("coachCollect", r -> {
            String me = id(r.member());
            String key = r.get("novel_id") != null ? "novel_id" : "video_id";
            String item = r.need(key);
            if ("video_id".equals(key) && r.get("content_id") != null && s.find("coach_videos", "video_id", item) == null) {
                throw new SchoolServer.Refusal(201, "视频不存在");
            }
            toggle(s, "coach_collects", me, key, item, "1".equals(r.need("p_type")));
            return null;
        });
        // a comment (comment_id) or a video (video_id): p_type 1 praises, 0 takes it back
        s.route("coachPraise", r -> {
            String me = id(r.member());
            boolean praise = "1".equals(r.need("p_type"));
            if (r.get("comment_id") != null) {
                comment(s, r.get("comment_id"));
                toggle(s, "comment_praises", me, "comment_id", r.get("comment_id"), praise);
            } else {
                toggle(s, "video_praises", me, "video_id", r.need("video_id"), praise);
            }
            return null;
        });
        s.route("updateHistoryPlay", r -> {
            String me = id(r.member());
            String videoId = r.need("video_id");
            JsonObject row = mine(s, "play_history", me, "video_id", videoId);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("member_id", me);
                row.addProperty("video_id", videoId);
                s.table("play_history").add(row);
            }
            row.addProperty("play_time", System.currentTimeMillis());
            for (String key : new String[]{"mult_id", "now_time", "total_time"}) {
                if (r.get(key) != null) {
                    row.addProperty(key, r.get(key));
                }
            }
            return null;
        });
    }

    // ---- comments ----

    private static void registerComments(SchoolServer s) {
        s.route("coachReviewList", r -> {
            String me = id(r.member());
            String videoId = r.need("video_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newestFirst(s.table("coach_comments"))) {
                if (str(c, "video_id").equals(videoId) && "0".equals(str(c, "p_comment_id")) && str(c, "w_type").equals(wType(r))) {
                    list.add(commentRow(s, me, c));
                }
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        s.route("coachReviewDetailsList", r -> {
            String me = id(r.member());
            JsonObject top = comment(s, r.need("comment_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.table("coach_comments")) {
                if (str(e.getAsJsonObject(), "p_comment_id").equals(str(top, "id"))) {
                    list.add(commentRow(s, me, e.getAsJsonObject()));
                }
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
        // a comment on a video, or (p_comment_id) a reply in its thread, to comment_id when given
        s.route("coachWriteReview", r -> {
            String me = id(r.member());
            String msg = r.need("msg");
            String top = r.get("p_comment_id") == null || r.get("p_comment_id").isEmpty() ? "0" : r.get("p_comment_id");
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(s.nextId("coach_comments")));
            if (!"0".equals(top)) {
                JsonObject thread = comment(s, top);
                c.add("content_id", thread.get("content_id"));
                c.add("video_id", thread.get("video_id"));
                String to = r.get("comment_id") == null || r.get("comment_id").isEmpty() ? "0" : r.get("comment_id");
                if (!"0".equals(to)) {
                    comment(s, to);
                }
                c.addProperty("p_id", to);
            } else {
                c.addProperty("content_id", r.need("content_id"));
                c.addProperty("video_id", r.need("video_id"));
                c.addProperty("p_id", "0");
            }
            c.addProperty("p_comment_id", top);
            c.addProperty("member_id", me);
            c.addProperty("msg", msg);
            c.addProperty("w_type", wType(r));
            c.addProperty("create_time", now());
            s.table("coach_comments").add(c);
            return null;
        });
        s.route("deleteCoachReview", r -> {
            String me = id(r.member());
            JsonObject c = comment(s, r.need("comment_id"));
            if (!str(c, "member_id").equals(me)) {
                throw new SchoolServer.Refusal(201, "只能删除自己的评论");
            }
            JsonArray all = s.table("coach_comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (str(all.get(i).getAsJsonObject(), "p_comment_id").equals(str(c, "id"))) {
                    all.remove(i);
                }
            }
            all.remove(c);
            return null;
        });
        s.route("getFocusList", r -> {
            r.member();
            JsonObject c = comment(s, r.need("comment_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject praise : where(s, "comment_praises", "comment_id", str(c, "id"))) {
                JsonObject member = s.find("members", "id", str(praise, "member_id"));
                JsonObject row = new JsonObject();
                row.addProperty("nickname", member == null ? "" : str(member, "username"));
                row.addProperty("avatar", member == null ? "" : str(member, "avatar"));
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), SIZE).data;
        });
    }

    // ---- collections ----

    private static void registerCollections(SchoolServer s) {
        // the articles a parent collected (push_collects rows: member_id, id, title, keyword, pic, p_type)
        s.route("getCollectList", r -> s.page(collected(s, "push_collects", id(r.member())), r.getInt("page", 1), SIZE));
        // the audio a parent collected (audio_collects rows: member_id, audio_id, title, artist, ...)
        s.route("contentAudioList", r -> s.page(collected(s, "audio_collects", id(r.member())), r.getInt("page", 1), SIZE));
    }

    private static List<JsonObject> collected(SchoolServer s, String table, String me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : newestFirst(s.table(table))) {
            if (str(row, "member_id").equals(me)) {
                JsonObject item = row.deepCopy();
                item.remove("member_id");
                list.add(item);
            }
        }
        return list;
    }

    // ---- helpers ----

    /** A video content with its episodes as VideoListBean reads it; videoId picks the episode (else the last played). */
    private static JsonObject videoList(SchoolServer s, String me, JsonObject content, String videoId) {
        List<JsonObject> videos = where(s, "coach_videos", "content_id", str(content, "id"));
        if (videoId == null) {
            JsonObject played = lastPlayed(s, me, videos);
            videoId = played == null ? str(videos.get(0), "video_id") : str(played, "video_id");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("video_type", content.get("is_group").getAsInt());
        bean.addProperty("video_num", videos.size());
        bean.addProperty("the_total", content.has("the_total") ? content.get("the_total").getAsInt() : videos.size());
        bean.add("the_end", content.get("the_end"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < videos.size(); i++) {
            JsonObject v = videos.get(i).deepCopy();
            String vid = str(v, "video_id");
            if (vid.equals(videoId)) {
                bean.addProperty("select_index", i);
            }
            v.remove("content_id");
            v.addProperty("id", str(content, "id"));
            v.addProperty("essay_title", str(content, "group_title"));
            v.addProperty("is_collect", mine(s, "coach_collects", me, "video_id", vid) != null ? 1 : 0);
            v.addProperty("is_praise", mine(s, "video_praises", me, "video_id", vid) != null ? 1 : 0);
            v.addProperty("is_play", mine(s, "play_history", me, "video_id", vid) != null ? 1 : 0);
            v.addProperty("is_focus", 0);
            v.addProperty("praise_num", where(s, "video_praises", "video_id", vid).size());
            int discuss = 0;
            for (JsonObject c : where(s, "coach_comments", "video_id", vid)) {
                discuss += "0".equals(str(c, "p_comment_id")) ? 1 : 0;
            }
            v.addProperty("discuss_num", discuss);
            list.add(v);
        }
        bean.add("video_list", list);
        return bean;
    }

    private static JsonObject lastPlayed(SchoolServer s, String me, List<JsonObject> videos) {
        JsonObject last = null;
        long at = -1;
        for (JsonObject v : videos) {
            JsonObject row = mine(s, "play_history", me, "video_id", str(v, "video_id"));
            if (row != null && row.get("play_time").getAsLong() > at) {
                at = row.get("play_time").getAsLong();
                last = v;
            }
        }
        return last;
    }

    private static JsonObject commentRow(SchoolServer s, String me, JsonObject c) {
        JsonObject row = c.deepCopy();
        JsonObject member = s.find("members", "id", str(c, "member_id"));
        row.addProperty("member_nickname", member == null ? "" : str(member, "username"));
        row.addProperty("member_avatar", member == null ? "" : str(member, "avatar"));
        row.addProperty("comment_num", where(s, "coach_comments", "p_comment_id", str(c, "id")).size());
        row.addProperty("praise_num", where(s, "comment_praises", "comment_id", str(c, "id")).size());
        row.addProperty("is_praise", mine(s, "comment_praises", me, "comment_id", str(c, "id")) != null ? 1 : 0);
        JsonObject to = "0".equals(str(c, "p_id")) ? null : s.find("coach_comments", "id", str(c, "p_id"));
        JsonObject toMember = to == null ? null : s.find("members", "id", str(to, "member_id"));
        row.addProperty("p_msg", to == null ? "" : str(to, "msg"));
        row.addProperty("p_nickname", toMember == null ? "" : str(toMember, "username"));
        return row;
    }

    /** A book as BookModel reads it: its chapters (without their text) and whether it is on the shelf. */
    private static JsonObject book(SchoolServer s, String me, JsonObject novel) {
        JsonObject book = novel.deepCopy();
        book.remove("nav_id");
        JsonArray chapters = new JsonArray();
        for (JsonObject chapter : where(s, "novel_chapters", "novel_id", str(novel, "id"))) {
            chapters.add(chapter(s, me, chapter, false));
        }
        book.addProperty("chapter", chapters.size());
        book.addProperty("bookcase", mine(s, "bookcases", me, "novel_id", str(novel, "id")) != null ? 1 : 0);
        book.add("dataList", chapters);
        return book;
    }

    /** A chapter with the parent's bookmarks in it (bookmarks rows: member_id, chapter_id, now_page, novel_scale, update_time). */
    private static JsonObject chapter(SchoolServer s, String me, JsonObject chapter, boolean withBody) {
        JsonObject row = chapter.deepCopy();
        if (!withBody) {
            row.addProperty("novel_body", "");
        }
        JsonArray marks = new JsonArray();
        for (JsonObject mark : where(s, "bookmarks", "chapter_id", str(chapter, "id"))) {
            if (str(mark, "member_id").equals(me)) {
                marks.add(mark);
            }
        }
        row.add("bookmarks", marks);
        return row;
    }

    private static JsonObject nav(SchoolServer s, String navId, int type) {
        JsonObject nav = s.find("coach_navs", "id", navId);
        if (nav == null || nav.get("type_id").getAsInt() != type) {
            throw new SchoolServer.Refusal(201, "栏目不存在");
        }
        return nav;
    }

    private static JsonObject post(SchoolServer s, String coachId) {
        JsonObject post = s.find("coaches", "id", coachId);
        if (post == null) {
            throw new SchoolServer.Refusal(201, "辅导不存在");
        }
        return post;
    }

    private static JsonObject novel(SchoolServer s, String novelId) {
        JsonObject novel = s.find("novels", "id", novelId);
        if (novel == null) {
            throw new SchoolServer.Refusal(201, "绘本不存在");
        }
        return novel;
    }

    private static JsonObject comment(SchoolServer s, String commentId) {
        JsonObject c = s.find("coach_comments", "id", commentId);
        if (c == null) {
            throw new SchoolServer.Refusal(201, "评论不存在");
        }
        return c;
    }

    /** Adds (on) or removes (off) the parent's row of table for item. */
    private static void toggle(SchoolServer s, String table, String me, String key, String item, boolean on) {
        JsonObject row = mine(s, table, me, key, item);
        if (on && row == null) {
            row = new JsonObject();
            row.addProperty("member_id", me);
            row.addProperty(key, item);
            s.table(table).add(row);
        } else if (!on && row != null) {
            s.table(table).remove(row);
        }
    }

    /** The parent's row of table whose key is value, or null. */
    private static JsonObject mine(SchoolServer s, String table, String me, String key, String value) {
        for (JsonObject row : where(s, table, key, value)) {
            if (str(row, "member_id").equals(me)) {
                return row;
            }
        }
        return null;
    }

    private static List<JsonObject> where(SchoolServer s, String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static List<JsonObject> newestFirst(JsonArray table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : table) {
            list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    private static boolean has(JsonObject row, String list, String value) {
        for (JsonElement e : row.getAsJsonArray(list)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String wType(SchoolServer.Request r) {
        return r.get("w_type") == null || r.get("w_type").isEmpty() ? "0" : r.get("w_type");
    }

    private static String id(JsonObject member) {
        return member.get("id").getAsString();
    }

    private static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? "" : row.get(key).getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
