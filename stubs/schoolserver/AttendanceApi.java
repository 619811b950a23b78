// Stand-in school server (see SchoolServer): the attendance endpoints — a child's name card, the
// clock records of a day and their photos, the days of a month with records, the statistics of a
// period and the leave behind them, the students of a class and a search among them.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

final class AttendanceApi {
    private AttendanceApi() {
    }

    static void register(SchoolServer s) {
        s.route("childName", r -> {
            JsonObject child = LeaveApi.ownChild(s, r.member(), r.need("cid"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"number", "avatar", "nickname", "username", "sex", "grade_name", "class_name"}) {
                data.add(key, child.get(key));
            }
            data.add("school_name", s.db.getAsJsonObject("school").get("name"));
            return data;
        });
        // the clock records of one child on one day, in clock order
        s.route("checkTimeSheet", r -> {
            JsonObject child = bySNum(s, r.member(), r.need("s_num"));
            String date = r.need("date");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject record : records(s, child)) {
                if (record.get("clockDate").getAsString().equals(date)) {
                    rows.add(record);
                }
            }
            return s.page(rows, r.getInt("page", 1), 10);
        });
        // opening a record's photo marks it read
        s.route("checkTimeImg", r -> {
            JsonObject member = r.member();
            JsonObject record = s.find("attendance", "id", r.need("a_id"));
            if (record == null || !AccountApi.ownChild(s, member, record.get("child_id").getAsString())) {
                throw new SchoolServer.Refusal(201, "考勤记录不存在");
            }
            record.addProperty("read", 1);
            return record.get("imgUrl").getAsString();
        });
        // month: 1..12 (no year): every day of that month with records; status 1 when one of them is not normal
        s.route("getMonthTimesheetList", r -> {
            JsonObject child = bySNum(s, r.member(), r.need("s_num"));
            int month = r.getInt("month", 0);
            if (month < 1 || month > 12) {
                throw new SchoolServer.Refusal(201, "月份错误");
            }
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject record : records(s, child)) {
                String date = record.get("clockDate").getAsString();
                if (LocalDate.parse(date).getMonthValue() != month) {
                    continue;
                }
                JsonObject day = null;
                for (JsonObject d : days) {
                    if (d.get("date").getAsString().equals(date)) {
                        day = d;
                    }
                }
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    day.addProperty("status", 0);
                    days.add(day);
                }
                if (record.get("attend_status").getAsInt() != 0) {
                    day.addProperty("status", 1);
                }
            }
            return days;
        });
        s.route("timeStatistics", r -> {
            JsonObject member = r.member();
            LocalDate[] period = period(r);
            List<JsonObject> children = whose(s, member, r);
            JsonObject data = new JsonObject();
            int shouldDays = 0;
            int attendDays = 0;
            JsonArray late = new JsonArray();
            JsonArray early = new JsonArray();
            JsonArray abnormal = new JsonArray();
            JsonArray cut = new JsonArray();
            JsonArray leave = new JsonArray();
            LocalDate last = period[1].isAfter(LocalDate.now()) ? LocalDate.now() : period[1];
            for (JsonObject child : children) {
                Set<String> clocked = new TreeSet<>();
                for (JsonObject record : records(s, child)) {
                    String date = record.get("clockDate").getAsString();
                    if (!within(LocalDate.parse(date), period)) {
                        continue;
                    }
                    clocked.add(date);
                    int status = record.get("attend_status").getAsInt();
                    if (status == 1) {
                        late.add(record.get("clockTime"));
                    } else if (status == 2) {
                        early.add(record.get("clockTime"));
                    } else if (status == 3) {
                        abnormal.add(record.get("clockTime"));
                    }
                }
                List<JsonObject> leaves = leaves(s, child, period);
                for (JsonObject l : leaves) {
                    leave.add(l.get("start_time"));
                }
                for (LocalDate day = period[0]; !day.isAfter(last); day = day.plusDays(1)) {
                    if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                        continue;
                    }
                    shouldDays++;
                    if (clocked.contains(day.toString())) {
                        attendDays++;
                    } else if (!onLeave(leaves, day)) {
                        cut.add(day.toString());
                    }
                }
            }
            data.addProperty("s_day", String.valueOf(shouldDays));
            data.addProperty("a_day", String.valueOf(attendDays));
            data.addProperty("late_num", String.valueOf(late.size()));
            data.addProperty("el_num", String.valueOf(early.size()));
            data.addProperty("abnormal_num", String.valueOf(abnormal.size()));
            data.addProperty("cut_num", String.valueOf(cut.size()));
            data.addProperty("l_num", String.valueOf(leave.size()));
            data.add("late_info", late);
            data.add("el_info", early);
            data.add("abnormal_info", abnormal);
            data.add("cut_info", cut);
            data.add("l_info", leave);
            JsonObject info = new JsonObject();
            if (r.get("s_num") != null && !r.get("s_num").isEmpty()) {
                JsonObject child = children.get(0);
                info.add("avatar", child.get("avatar"));
                info.addProperty("class_name", AccountApi.className(child));
                info.addProperty("student_count", 1);
                info.add("teacher_name", child.get("nickname"));
            } else {
                JsonObject cls = s.find("classes", "id", r.get("class_id"));
                JsonObject teacher = s.find("teachers", "class_id", r.get("class_id"));
                info.addProperty("avatar", "");
                info.addProperty("class_name", cls.get("grade_name").getAsString() + cls.get("name").getAsString());
                info.addProperty("student_count", children.size());
                info.addProperty("teacher_name", teacher == null ? "" : teacher.get("username").getAsString());
            }
            data.add("class_info", info);
            return data;
        });
        // the agreed leave of the period behind the statistics
        s.route("getLeaveTotalDetails", r -> {
            JsonObject member = r.member();
            LocalDate[] period = period(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject child : whose(s, member, r)) {
                for (JsonObject l : leaves(s, child, period)) {
                    JsonObject row = new JsonObject();
                    row.add("nickname", child.get("nickname"));
                    row.add("s_number", child.get("s_number"));
                    row.add("avatar", child.get("avatar"));
                    row.addProperty("date", l.get("start_time").getAsString() + " ~ " + l.get("end_time").getAsString());
                    row.add("content", l.get("content"));
                    rows.add(row);
                }
            }
            return r.get("page") == null ? rows : s.page(rows, r.getInt("page", 1), 10);
        });
        // the students of a class with their status on the class's last day of records
        s.route("stuList", r -> {
            JsonObject member = r.member();
            String classId = ownClass(s, member, r.need("class_id"));
            String date = lastDay(s, classId);
            JsonObject data = new JsonObject();
            data.addProperty("date", date);
            JsonObject cls = s.find("classes", "id", classId);
            JsonObject teacher = s.find("teachers", "class_id", classId);
            JsonObject t = new JsonObject();
            t.add("cname", cls.get("name"));
            t.addProperty("nickname", teacher == null ? "" : teacher.get("username").getAsString());
            data.add("teacher", t);
            int[] num = new int[4];
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject child : classChildren(s, classId)) {
                JsonObject row = student(s, child, date, num);
                row.add("id", child.get("id"));
                students.add(row);
            }
            JsonObject n = new JsonObject();
            n.addProperty("el_num", num[2]);
            n.addProperty("l_num", num[3]);
            n.addProperty("cut_num", num[0]);
            n.addProperty("late_num", num[1]);
            data.add("num", n);
            SchoolServer.Reply page = s.page(students, r.getInt("page", 1), 10);
            data.add("student", s.gson.toJsonTree(page.data));
            JsonObject extend = page.extend instanceof JsonObject ? (JsonObject) page.extend : new JsonObject();
            extend.addProperty("current_page", r.getInt("page", 1));
            extend.addProperty("per_page", 10);
            data.add("extend", extend);
            return data;
        });
        s.route("searchStu", r -> {
            JsonObject member = r.member();
            String classId = ownClass(s, member, r.need("class_id"));
            String keywords = r.get("keywords") == null ? "" : r.get("keywords").trim().toLowerCase(Locale.ROOT);
            String date = lastDay(s, classId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject child : classChildren(s, classId)) {
                String name = child.get("nickname").getAsString() + " " + child.get("username").getAsString() + " " + child.get("s_number").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(keywords)) {
                    rows.add(student(s, child, date, new int[4]));
                }
            }
            return s.page(rows, r.getInt("page", 1), 10);
        });
    }

    /** The caller's child with this student number, or a refusal. */
    private static JsonObject bySNum(SchoolServer s, JsonObject member, String sNum) {
        for (JsonObject child : AccountApi.children(s, member)) {
            if (child.get("s_number").getAsString().equals(sNum)) {
                return child;
            }
        }
        throw new SchoolServer.Refusal(201, "不是您的孩子");
    }

    /** The children a statistics call is about: s_num (one of the caller's) or class_id (a class of one of them). */
    private static List<JsonObject> whose(SchoolServer s, JsonObject member, SchoolServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        if (r.get("s_num") != null && !r.get("s_num").isEmpty()) {
            list.add(bySNum(s, member, r.get("s_num")));
        } else {
            list.addAll(classChildren(s, ownClass(s, member, r.need("class_id"))));
        }
        return list;
    }

    private static String ownClass(SchoolServer s, JsonObject member, String classId) {
        for (JsonObject child : AccountApi.children(s, member)) {
            if (child.get("class_id").getAsString().equals(classId)) {
                return classId;
            }
        }
        throw new SchoolServer.Refusal(201, "无权查看该班级");
    }

    private static List<JsonObject> classChildren(SchoolServer s, String classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("children")) {
            if (e.getAsJsonObject().get("class_id").getAsString().equals(classId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The clock records of a child, oldest first. */
    private static List<JsonObject> records(SchoolServer s, JsonObject child) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("attendance")) {
            if (e.getAsJsonObject().get("child_id").getAsString().equals(child.get("id").getAsString())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> a.get("clockTime").getAsString().compareTo(b.get("clockTime").getAsString()));
        return list;
    }

    /** The agreed leave of a child that overlaps the period. */
    private static List<JsonObject> leaves(SchoolServer s, JsonObject child, LocalDate[] period) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("leaves")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("cid").getAsString().equals(child.get("id").getAsString()) && l.get("audit").getAsInt() == 1
                    && !day(l, "start_time").isAfter(period[1]) && !day(l, "end_time").isBefore(period[0])) {
                list.add(l);
            }
        }
        return list;
    }

    private static boolean onLeave(List<JsonObject> leaves, LocalDate day) {
        for (JsonObject l : leaves) {
            if (!day.isBefore(day(l, "start_time")) && !day.isAfter(day(l, "end_time"))) {
                return true;
            }
        }
        return false;
    }

    private static LocalDate day(JsonObject leave, String key) {
        return LocalDate.parse(leave.get(key).getAsString().substring(0, 10));
    }

    /** ptime w (section 0: the last week, 1: the last two), m (year, section = month), s (year, section 0: Jan–Jun, 1: Jul–Dec). */
    private static LocalDate[] period(SchoolServer.Request r) {
        String ptime = r.need("ptime");
        String section = r.need("section");
        try {
            if (ptime.equals("w")) {
                LocalDate today = LocalDate.now();
                return new LocalDate[]{today.minusDays(section.equals("0") ? 6 : 13), today};
            }
            int year = Integer.parseInt(r.need("year"));
            if (ptime.equals("m")) {
                LocalDate first = LocalDate.of(year, Integer.parseInt(section), 1);
                return new LocalDate[]{first, first.plusMonths(1).minusDays(1)};
            }
            if (ptime.equals("s")) {
                return section.equals("0")
                        ? new LocalDate[]{LocalDate.of(year, 1, 1), LocalDate.of(year, 6, 30)}
                        : new LocalDate[]{LocalDate.of(year, 7, 1), LocalDate.of(year, 12, 31)};
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new SchoolServer.Refusal(201, "统计时间错误");
    }

    private static boolean within(LocalDate day, LocalDate[] period) {
        return !day.isBefore(period[0]) && !day.isAfter(period[1]);
    }

    /** The last day any child of the class has records (today when none has). */
    private static String lastDay(SchoolServer s, String classId) {
        String last = LocalDate.now().toString();
        String found = null;
        for (JsonObject child : classChildren(s, classId)) {
            for (JsonObject record : records(s, child)) {
                String date = record.get("clockDate").getAsString();
                if (found == null || date.compareTo(found) > 0) {
                    found = date;
                }
            }
        }
        return found == null ? last : found;
    }

    /** A student row with the day's status; num counts absent, late, early, leave. */
    private static JsonObject student(SchoolServer s, JsonObject child, String date, int[] num) {
        String status = "未到";
        int worst = -1;
        for (JsonObject record : records(s, child)) {
            if (record.get("clockDate").getAsString().equals(date)) {
                worst = Math.max(worst, record.get("attend_status").getAsInt());
            }
        }
        if (worst < 0 && onLeave(leaves(s, child, new LocalDate[]{LocalDate.parse(date), LocalDate.parse(date)}), LocalDate.parse(date))) {
            status = "请假";
            num[3]++;
        } else if (worst < 0) {
            num[0]++;
        } else {
            status = new String[]{"正常", "迟到", "早退", "异常"}[worst];
            if (worst == 1) {
                num[1]++;
            } else if (worst == 2) {
                num[2]++;
            }
        }
        JsonObject row = new JsonObject();
        row.add("nickname", child.get("nickname"));
        row.add("s_number", child.get("s_number"));
        row.addProperty("a_status", status);
        row.add("avatar", child.get("avatar"));
        return row;
    }
}
