// Stand-in school server (see SchoolServer): the school's own pages — campus pages and their
// articles, latest activities, lost and found, the canteen menu, the timetable with lesson memos,
// exam results and score statistics.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SchoolApi {
    private static final int PAGE_SIZE = 10;
    /** Articles of a section shown on a campus page; the rest are behind its "more". */
    private static final int SECTION_SIZE = 3;

    private SchoolApi() {
    }

    static void register(SchoolServer s) {
        campus(s);
        activities(s);
        lostFound(s);
        canteen(s);
        timetable(s);
        grades(s);
    }

    private static void campus(SchoolServer s) {
        s.route("campusList", r -> {
            String school = ownSchool(s, r.member(), r.need("s_id"));
            return rows(s, "campuses", "school_id", school);
        });
        s.route("campusContentList", r -> {
            r.member();
            JsonObject campus = s.find("campuses", "id", r.need("id"));
            if (campus == null) {
                throw new SchoolServer.Refusal(201, "校区不存在");
            }
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject section : rows(s, "campus_sections", "campus_id", campus.get("id").getAsString())) {
                List<JsonObject> articles = articles(s, campus.get("school_id").getAsString(), section.get("xytype").getAsString());
                JsonObject row = section.deepCopy();
                JsonArray content = new JsonArray();
                for (JsonObject article : articles) {
                    // a picture section shows all its cells; a list section its newest few
                    if (section.get("show_pic").getAsInt() == 1 || content.size() < SECTION_SIZE) {
                        content.add(article);
                    }
                }
                row.add("content", content);
                sections.add(row);
            }
            return sections;
        });
        s.route("cInfoList", r -> {
            String school = ownSchool(s, r.member(), r.need("s_id"));
            return s.page(articles(s, school, r.need("xytype")), r.getInt("page", 1), PAGE_SIZE).data;
        });
        s.route("cInfoDetail", r -> {
            r.member();
            JsonObject article = s.find("campus_articles", "id", r.need("d_id"));
            if (article == null) {
                throw new SchoolServer.Refusal(201, "内容不存在");
            }
            return article;
        });
    }

    private static void activities(SchoolServer s) {
        s.route("activity", r -> {
            JsonObject member = r.member();
            String school = ownSchool(s, member, r.need("s_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject activity : newestFirst(rows(s, "activities", "school_id", school))) {
                JsonObject row = activity.deepCopy();
                row.remove("content");
                row.addProperty("read", read(s, "activity_reads", activity, member) ? "1" : "0");
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("activityInfo", r -> {
            JsonObject member = r.member();
            JsonObject activity = ofSchool(s, "activities", r.need("a_id"), ownSchool(s, member, r.need("s_id")), "活动不存在");
            markRead(s, "activity_reads", activity, member);
            return activity;
        });
    }

    private static void lostFound(SchoolServer s) {
        s.route("lostFound", r -> {
            JsonObject member = r.member();
            String school = ownSchool(s, member, r.need("s_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject item : newestFirst(rows(s, "lost_found", "school_id", school))) {
                JsonObject row = item.deepCopy();
                row.addProperty("is_read", read(s, "lost_found_reads", item, member) ? 1 : 0);
                list.add(row);
            }
            return s.page(list, r.getInt("page", 1), PAGE_SIZE);
        });
        s.route("lfInfo", r -> {
            // the same path answers getCardBusiness, which sends no lf_id: it is refused here
            String id = r.need("lf_id");
            JsonObject member = r.member();
            JsonObject item = ofSchool(s, "lost_found", id, ownSchool(s, member, r.need("s_id")), "招领信息不存在");
            markRead(s, "lost_found_reads", item, member);
            JsonObject row = item.deepCopy();
            row.addProperty("is_read", 1);
            // the detail shows the time as it comes: "yyyy-MM-dd HH:mm", as the list formats its seconds
            row.addProperty("create_time", LeaveApi.text(item.get("create_time").getAsLong()));
            return row;
        });
    }

    private static void canteen(SchoolServer s) {
        s.route("recipesWeek", r -> {
            String school = ownSchool(s, r.member(), r.need("s_id"));
            // the weeks by year, in the order they were set
            Map<String, JsonArray> years = new LinkedHashMap<>();
            for (JsonObject week : rows(s, "canteen_weeks", "school_id", school)) {
                JsonObject row = new JsonObject();
                row.add("id", week.get("id"));
                row.add("week", week.get("week"));
                years.computeIfAbsent(week.get("year").getAsString(), k -> new JsonArray()).add(row);
            }
            return years;
        });
        s.route("recipesList", r -> {
            String school = ownSchool(s, r.member(), r.need("s_id"));
            JsonObject week = ofSchool(s, "canteen_weeks", r.need("bu_id"), school, "该周暂无食谱");
            // one entry per meal, each holding the seven days under "1" (Monday) to "7"
            JsonArray content = new JsonArray();
            for (JsonElement meal : week.getAsJsonArray("menu")) {
                JsonObject days = new JsonObject();
                for (int d = 0; d < 7; d++) {
                    days.add(String.valueOf(d + 1), meal.getAsJsonArray().get(d));
                }
                content.add(days);
            }
            JsonObject data = new JsonObject();
            data.add("content", content);
            return data;
        });
    }

    private static void timetable(SchoolServer s) {
        s.route("pScheduleList", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("m_id"));
            List<JsonObject> rows = lessons(s, child);
            JsonArray courses = new JsonArray();
            for (int y = 0; y < rows.size(); y++) {
                JsonObject lesson = rows.get(y);
                JsonObject days = new JsonObject();
                for (int x = 1; x <= 7; x++) {
                    JsonObject cell = new JsonObject();
                    String subject = lesson.getAsJsonArray("subjects").get(x - 1).getAsString();
                    JsonObject teacher = s.find("teachers", "id", lesson.getAsJsonArray("teachers").get(x - 1).getAsString());
                    JsonObject memo = memo(s, child, x, y);
                    cell.addProperty("subject", subject);
                    cell.addProperty("nickname", teacher == null ? "" : teacher.get("username").getAsString());
                    // a memo (on a free cell) is yellow (1) or green (2), day by day
                    cell.addProperty("color", memo != null ? x % 2 + 1 : subject.isEmpty() ? 0 : Math.abs(subject.hashCode()) % 6 + 1);
                    cell.addProperty("memo", memo == null ? "" : memo.get("memo").getAsString());
                    cell.addProperty("is_self", memo == null ? 0 : 1);
                    days.add(String.valueOf(x), cell);
                }
                JsonObject course = new JsonObject();
                course.add("short", lesson.get("short"));
                course.add("time", lesson.get("time"));
                course.add("sb_id", days);
                courses.add(course);
            }
            JsonObject data = new JsonObject();
            data.add("course_json", courses);
            return data;
        });
        // adds or replaces the memo of a free lesson cell; an empty c_data deletes it
        s.route("pAddMemo", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("m_id"));
            List<JsonObject> rows = lessons(s, child);
            int x = r.getInt("x_data", -1);
            int y = r.getInt("y_data", -1);
            if (x < 1 || x > 7 || y < 0 || y >= rows.size()) {
                throw new SchoolServer.Refusal(201, "课节不存在");
            }
            JsonObject memo = memo(s, child, x, y);
            String text = r.get("c_data") == null ? "" : r.get("c_data").trim();
            if (text.isEmpty()) {
                if (memo == null) {
                    throw new SchoolServer.Refusal(201, "备忘不存在");
                }
                s.table("lesson_memos").remove(memo);
                return null;
            }
            if (!rows.get(y).getAsJsonArray("subjects").get(x - 1).getAsString().isEmpty()) {
                throw new SchoolServer.Refusal(201, "该节有课，不能添加备忘");
            }
            if (memo == null) {
                memo = new JsonObject();
                memo.add("child_id", child.get("id"));
                memo.addProperty("x", x);
                memo.addProperty("y", y);
                s.table("lesson_memos").add(memo);
            }
            memo.addProperty("memo", text);
            return null;
        });
    }

    private static void grades(SchoolServer s) {
        s.route("pGetExamTime", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("st_id"));
            List<String> dates = new ArrayList<>();
            for (JsonObject exam : exams(s, child, null, null)) {
                dates.add(exam.get("exam_time").getAsString().replace("-", "."));
            }
            return dates;
        });
        s.route("pTimeChange", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("st_id"));
            String date = r.need("date");
            List<JsonObject> exams = exams(s, child, date, date);
            if (exams.isEmpty()) {
                throw new SchoolServer.Refusal(201, "该日期没有考试");
            }
            JsonObject data = new JsonObject();
            data.add("title", exams.get(0).get("title"));
            return data;
        });
        s.route("pAchieveInfo", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("st_id"));
            String date = r.get("date");
            List<JsonObject> exams = exams(s, child, date, date);
            if (exams.isEmpty()) {
                throw new SchoolServer.Refusal(201, date == null ? "暂无成绩" : "该日期没有考试");
            }
            JsonObject exam = exams.get(0);
            JsonObject result = result(s, exam, child);
            JsonObject cls = s.find("classes", "id", child.get("class_id").getAsString());
            JsonObject data = new JsonObject();
            data.add("ei_id", exam.get("id"));
            data.add("title", exam.get("title"));
            data.add("exam_time", exam.get("exam_time"));
            data.add("nickname", child.get("username"));
            data.add("comment", result.get("comment"));
            data.addProperty("g_name", cls.get("grade_name").getAsString());
            data.addProperty("c_name", cls.get("name").getAsString());
            double total = total(result);
            JsonArray scores = result.getAsJsonArray("scores");
            data.addProperty("total_score", String.valueOf(total));
            data.addProperty("avg_tscore", scores.size() == 0 ? 0 : Math.round(total * 10 / scores.size()) / 10.0);
            // ranks among the exam's results: the class, then the whole grade
            int classRank = 1;
            int gradeRank = 1;
            for (JsonElement e : s.table("exam_results")) {
                JsonObject other = e.getAsJsonObject();
                JsonObject otherChild = s.find("children", "id", other.get("child_id").getAsString());
                JsonObject otherExam = s.find("exams", "id", other.get("exam_id").getAsString());
                if (otherChild == null || otherExam == null || total(other) <= total
                        || !otherExam.get("title").equals(exam.get("title")) || !otherExam.get("exam_time").equals(exam.get("exam_time"))) {
                    continue;
                }
                if (otherChild.get("class_id").equals(child.get("class_id"))) {
                    classRank++;
                }
                if (otherChild.get("grade_name").equals(child.get("grade_name"))) {
                    gradeRank++;
                }
            }
            data.addProperty("c_ranking", String.valueOf(classRank));
            data.addProperty("g_ranking", String.valueOf(gradeRank));
            JsonArray achieve = new JsonArray();
            for (JsonElement e : scores) {
                JsonObject score = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("sb_name", score.get("sb_name"));
                row.addProperty("score", score.get("score").getAsString());
                row.addProperty("rate", score.get("score").getAsDouble() / score.get("full").getAsDouble());
                row.add("tname", score.get("tname"));
                row.add("tcomment", score.get("tcomment"));
                achieve.add(row);
            }
            data.add("achieve_json", achieve);
            return data;
        });
        s.route("pAchieveCount", r -> {
            JsonObject child = HomeworkApi.ownChild(s, r.member(), r.need("st_id"));
            String from = r.get("s_date");
            String to = r.get("e_date");
            if (from != null && to != null && from.compareTo(to) > 0) {
                throw new SchoolServer.Refusal(201, "开始时间不能晚于结束时间");
            }
            JsonArray examList = new JsonArray();
            // each subject's average score and its share of the full marks
            Map<String, double[]> subjects = new LinkedHashMap<>();
            for (JsonObject exam : exams(s, child, from, to)) {
                JsonObject row = new JsonObject();
                row.add("title", exam.get("title"));
                row.add("exam_time", exam.get("exam_time"));
                examList.add(row);
                for (JsonElement e : result(s, exam, child).getAsJsonArray("scores")) {
                    JsonObject score = e.getAsJsonObject();
                    double[] sum = subjects.computeIfAbsent(score.get("sb_name").getAsString(), k -> new double[3]);
                    sum[0] += score.get("score").getAsDouble();
                    sum[1] += score.get("full").getAsDouble();
                    sum[2]++;
                }
            }
            JsonArray avg = new JsonArray();
            for (Map.Entry<String, double[]> e : subjects.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("sb_name", e.getKey());
                row.addProperty("score", Math.round(e.getValue()[0] * 10 / e.getValue()[2]) / 10.0);
                row.addProperty("rate", e.getValue()[0] / e.getValue()[1]);
                avg.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("exam", examList);
            data.add("avg_score", avg);
            return data;
        });
    }

    /** The school the parent's children go to; another school is refused. */
    static String ownSchool(SchoolServer s, JsonObject member, String schoolId) {
        for (JsonObject child : AccountApi.children(s, member)) {
            if (child.get("school_id").getAsString().equals(schoolId)) {
                return schoolId;
            }
        }
        throw new SchoolServer.Refusal(201, "不是您孩子的学校");
    }

    private static List<JsonObject> rows(SchoolServer s, String table, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get(key).getAsString().equals(value)) {
                list.add(row);
            }
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        return rows;
    }

    /** The articles of a school of one kind (xytype), newest first. */
    private static List<JsonObject> articles(SchoolServer s, String school, String xytype) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject article : rows(s, "campus_articles", "school_id", school)) {
            if (article.get("xytype").getAsString().equals(xytype)) {
                list.add(article);
            }
        }
        return newestFirst(list);
    }

    private static JsonObject ofSchool(SchoolServer s, String table, String id, String school, String missing) {
        JsonObject row = s.find(table, "id", id);
        if (row == null || !row.get("school_id").getAsString().equals(school)) {
            throw new SchoolServer.Refusal(201, missing);
        }
        return row;
    }

    private static boolean read(SchoolServer s, String table, JsonObject item, JsonObject member) {
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("item_id").equals(item.get("id")) && row.get("member_id").equals(member.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private static void markRead(SchoolServer s, String table, JsonObject item, JsonObject member) {
        if (!read(s, table, item, member)) {
            JsonObject row = new JsonObject();
            row.add("item_id", item.get("id"));
            row.add("member_id", member.get("id"));
            s.table(table).add(row);
        }
    }

    private static List<JsonObject> lessons(SchoolServer s, JsonObject child) {
        return rows(s, "timetable", "class_id", child.get("class_id").getAsString());
    }

    private static JsonObject memo(SchoolServer s, JsonObject child, int x, int y) {
        for (JsonElement e : s.table("lesson_memos")) {
            JsonObject memo = e.getAsJsonObject();
            if (memo.get("child_id").equals(child.get("id")) && memo.get("x").getAsInt() == x && memo.get("y").getAsInt() == y) {
                return memo;
            }
        }
        return null;
    }

    /** The exams of the child's class that hold the child's result, between two dates if given, newest first. */
    private static List<JsonObject> exams(SchoolServer s, JsonObject child, String from, String to) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject exam : rows(s, "exams", "class_id", child.get("class_id").getAsString())) {
            String time = exam.get("exam_time").getAsString();
            if (result(s, exam, child) != null && (from == null || time.compareTo(from) >= 0) && (to == null || time.compareTo(to) <= 0)) {
                list.add(exam);
            }
        }
        list.sort((a, b) -> b.get("exam_time").getAsString().compareTo(a.get("exam_time").getAsString()));
        return list;
    }

    private static JsonObject result(SchoolServer s, JsonObject exam, JsonObject child) {
        for (JsonElement e : s.table("exam_results")) {
            JsonObject result = e.getAsJsonObject();
            if (result.get("exam_id").equals(exam.get("id")) && result.get("child_id").getAsString().equals(child.get("id").getAsString())) {
                return result;
            }
        }
        return null;
    }

    private static double total(JsonObject result) {
        double total = 0;
        for (JsonElement e : result.getAsJsonArray("scores")) {
            total += e.getAsJsonObject().get("score").getAsDouble();
        }
        return total;
    }
}
