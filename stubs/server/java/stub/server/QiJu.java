// The chart computation of the stand-in API server: /api/qiju casts an hourly Qimen chart (拆补法), following
// ../shared/ref/qiju.md §4. The calendar (four pillars, solar term in force, 旬空, lunar date, 十二长生, 五行) comes
// from tyme4j. The explanation texts are seed data ("qiju_texts" in seed.json).
// shenpan/renpan/guipan (神盘/人盘/鬼盘): the app gives no hint of how they are computed (qiju.md §7), so each holds
// a copy of the computed `detail` chart.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tyme.lunar.LunarDay;
import com.tyme.sixtycycle.EarthBranch;
import com.tyme.sixtycycle.HeavenStem;
import com.tyme.sixtycycle.SixtyCycle;
import com.tyme.sixtycycle.SixtyCycleHour;
import com.tyme.solar.SolarTerm;
import com.tyme.solar.SolarTime;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class QiJu {
    private QiJu() {
    }

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    /** 三奇六仪 in laying order; the 仪 at index k hides the 旬首 甲 of 旬 k (甲子戊 … 甲寅癸). */
    private static final String QIYI = "戊己庚辛壬癸丁丙乙";
    private static final String NUMBERS = "一二三四五六七八九";
    /** The outer palaces clockwise from 坎: also the order of items 1..8 in the reply. */
    private static final int[] RING = {1, 8, 3, 4, 9, 2, 7, 6};
    /** Native star, door and 长生 branch by palace number (index 0 unused; 中五 has no door). */
    private static final String STAR = " 蓬芮冲辅禽心柱任英";
    private static final String DOOR = " 休死伤杜 开惊生景";
    private static final String PALACE_BRANCH = " 子未卯辰 戌酉丑午";
    private static final String GODS = "符蛇阴六白玄地天";
    private static final String[] GOD_NAMES = {"值符", "螣蛇", "太阴", "六合", "白虎", "玄武", "九地", "九天"};
    /** Palace of each branch 子..亥, and the 驿马 branch of each hour branch 子..亥. */
    private static final int[] BRANCH_PALACE = {1, 8, 8, 3, 4, 4, 9, 2, 2, 7, 6, 6};
    private static final int[] HORSE = {2, 11, 8, 5, 2, 11, 8, 5, 2, 11, 8, 5};
    /** 局 number for 上/中/下元, by tyme4j's term index (0 = 冬至 … 11 = 芒种 阳遁, 12 = 夏至 … 23 = 大雪 阴遁). */
    private static final String[] JU_TABLE = {
            "147", "258", "396", "852", "963", "174", "396", "417", "528", "417", "528", "639",
            "936", "825", "714", "258", "147", "936", "714", "693", "582", "693", "582", "471"};
    private static final String[] YUAN = {"上元", "中元", "下元"};
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2})");

    /**
     * Casts the chart for {@code date} ("yyyy-MM-dd HH:mm", Beijing wall time) with {@code ju} "0" (automatic)
     * or "阳一".."阳九" / "阴一".."阴九" (manual), and returns the reply's {@code data} object (QiJuBean shape).
     */
    public static JsonObject cast(String date, String ju) {
        SolarTime time = parseDate(date);
        SixtyCycleHour pillars = time.getSixtyCycleHour();   // the day already rolls over at 23:00
        SixtyCycle hour = pillars.getSixtyCycle();
        int dayIndex = pillars.getDay().getIndex();
        int futou = dayIndex - dayIndex % 5;                  // latest 甲/己 day
        int yuan = futou / 5 % 3;
        SolarTerm term = time.getTerm();

        boolean yang;
        int number;
        if ("0".equals(ju)) {
            yang = term.getIndex() < 12;
            number = JU_TABLE[term.getIndex()].charAt(yuan) - '0';
        } else if (ju != null && ju.length() == 2 && "阳阴".indexOf(ju.charAt(0)) >= 0
                && NUMBERS.indexOf(ju.charAt(1)) >= 0) {
            yang = ju.charAt(0) == '阳';
            number = NUMBERS.indexOf(ju.charAt(1)) + 1;
        } else {
            throw new IllegalArgumentException("局数无效，应为 0 或 阳一…阳九、阴一…阴九");
        }

        // Earth plate: 戊 on the ju palace, the rest through 1..9 ascending (阳) or descending (阴).
        char[] earth = new char[10];
        for (int k = 0; k < 9; k++) {
            earth[step(number, k, yang)] = QIYI.charAt(k);
        }

        // 旬首 and its 仪; H = where that 仪 lies; T = where the hour stem lies (甲 → its 仪).
        int hourStem = hour.getHeavenStem().getIndex();
        char xunYi = QIYI.charAt(hour.getIndex() / 10);
        char hourGan = hourStem == 0 ? xunYi : STEMS.charAt(hourStem);
        int h = palaceOf(earth, xunYi);
        int t = lodge(palaceOf(earth, hourGan));
        int home = lodge(h);                                   // the 值符 star / 值使 door start here
        int doorPalace = step(h, hourStem, yang);              // 值使 landing, before lodging 5 → 2

        String[] stars = new String[10], heaven = new String[10], doors = new String[10], gods = new String[10];
        String[] angan = new String[10], yingan = new String[10];
        int starShift = ringPos(t) - ringPos(home);
        int doorShift = ringPos(lodge(doorPalace)) - ringPos(home);
        int yinShift = ringPos(lodge(doorPalace)) - ringPos(t);
        for (int i = 0; i < 8; i++) {
            int p = RING[i];
            stars[ringAt(i + starShift)] = String.valueOf(STAR.charAt(p));
            heaven[ringAt(i + starShift)] = earthStems(earth, p);
            doors[ringAt(i + doorShift)] = String.valueOf(DOOR.charAt(p));
            yingan[ringAt(i + yinShift)] = earthStems(earth, p);
            gods[ringAt(ringPos(t) + (yang ? i : -i))] = String.valueOf(GODS.charAt(i));
        }
        // 暗干: the hour stem on the 值使 landing palace, then the 奇仪 sequence onward through 1..9.
        char[] hidden = new char[10];
        int from = QIYI.indexOf(hourGan);
        for (int k = 0; k < 9; k++) {
            hidden[step(doorPalace, k, yang)] = QIYI.charAt((from + k) % 9);
        }
        for (int p = 1; p <= 9; p++) {
            angan[p] = earthStems(hidden, p);
        }

        // 旬空 and 驿马 of the hour.
        boolean[] empty = new boolean[10];
        StringBuilder kong = new StringBuilder();
        for (EarthBranch b : hour.getExtraEarthBranches()) {
            kong.append(b.getName());
            empty[BRANCH_PALACE[b.getIndex()]] = true;
        }
        int horse = BRANCH_PALACE[HORSE[hour.getEarthBranch().getIndex()]];
        int monthElement = pillars.getMonth().getEarthBranch().getElement().getIndex();

        JsonObject texts = textTable();
        JsonArray detail = new JsonArray();
        detail.add(centreItem(earth[5]));
        for (int p : RING) {
            detail.add(item(texts, angan[p], yingan[p], gods[p], stars[p], heaven[p], doors[p],
                    earthStems(earth, p), empty[p], p == horse, monthElement, PALACE_BRANCH.charAt(p)));
        }

        JsonObject header = new JsonObject();
        header.addProperty("ganzhi_year", pillars.getYear().getName());
        header.addProperty("ganzhi_month", pillars.getMonth().getName());
        header.addProperty("ganzhi_day", pillars.getDay().getName());
        header.addProperty("ganzhi_hour", hour.getName());
        LunarDay lunar = time.getLunarHour().getLunarDay();
        int lunarMonth = lunar.getLunarMonth().getMonthWithLeap();
        header.addProperty("lunar_year", String.valueOf(lunar.getLunarMonth().getLunarYear().getYear()));
        header.addProperty("lunar_month", lunarMonth < 0 ? "闰" + (-lunarMonth) : String.valueOf(lunarMonth));
        header.addProperty("lunar_day", String.valueOf(lunar.getDay()));
        header.addProperty("lunar_hour", hour.getEarthBranch().getName());

        JsonObject data = new JsonObject();
        data.add("date", header);
        data.addProperty("futou1", SixtyCycle.fromIndex(futou).getName());
        data.addProperty("futou2", term.getName() + YUAN[yuan]);
        data.addProperty("ju", (yang ? "阳" : "阴") + NUMBERS.charAt(number - 1) + "局");
        data.addProperty("zhifuxing", "天" + STAR.charAt(h));
        data.addProperty("zhishimen", DOOR.charAt(home) + "门");
        data.addProperty("kongwang", kong.toString());
        data.addProperty("wubuyushi", (hourStem - pillars.getDay().getHeavenStem().getIndex() + 10) % 10 == 6);
        data.add("detail", detail);
        data.add("shenpan", detail.deepCopy());
        data.add("renpan", detail.deepCopy());
        data.add("guipan", detail.deepCopy());
        return data;
    }

    private static SolarTime parseDate(String date) {
        Matcher m = date == null ? null : DATE.matcher(date);
        if (m == null || !m.matches()) {
            throw new IllegalArgumentException("日期格式应为 yyyy-MM-dd HH:mm");
        }
        int year = Integer.parseInt(m.group(1));
        if (year < 1900 || year > 2100) {
            throw new IllegalArgumentException("日期超出范围（1900–2100年）");
        }
        try {
            return SolarTime.fromYmdHms(year, Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), 0);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("日期无效：" + date);
        }
    }

    /** One outer palace. Luck flags: the first stem's element 旺 or 相 in the month → "1", else "2". */
    private static JsonObject item(JsonObject texts, String angan, String yingan, String god, String star,
                                   String heaven, String door, String earth, boolean empty, boolean horse,
                                   int monthElement, char branch) {
        JsonObject o = new JsonObject();
        o.addProperty("angan", angan);
        o.addProperty("yingan", yingan);
        o.addProperty("bashen", god);
        o.addProperty("jiuxing", star);
        o.addProperty("tianpan", heaven);
        o.addProperty("bamen", door);
        o.addProperty("changsheng", stem(heaven.charAt(0)).getTerrain(EarthBranch.fromName(String.valueOf(branch)))
                .getName());
        o.addProperty("dipan", earth);
        o.addProperty("kongwang", empty);
        o.addProperty("maxing", horse);
        o.addProperty("tianpan_luck_bad", luck(heaven.charAt(0), monthElement));
        o.addProperty("dipan_luck_bad", luck(earth.charAt(0), monthElement));
        String godName = GOD_NAMES[GODS.indexOf(god)];
        o.add("bamen_js", js(door + "门", text(texts, "bamen", door + "门")));
        o.add("bashen_js", js(godName, text(texts, "bashen", godName)));
        o.add("jiuxing_js", js("天" + star, text(texts, "jiuxing", "天" + star)));
        JsonArray keying = new JsonArray();
        Set<String> stems = new LinkedHashSet<>();
        for (char a : heaven.toCharArray()) {
            stems.add(String.valueOf(a));
            for (char b : earth.toCharArray()) {
                String pair = a + "+" + b;
                keying.add(js(pair, text(texts, "keying", pair)));
            }
        }
        for (char b : earth.toCharArray()) {
            stems.add(String.valueOf(b));
        }
        JsonArray tiangan = new JsonArray();
        for (String s : stems) {
            tiangan.add(js(s, text(texts, "tiangan", s)));
        }
        o.add("keying_js", keying);
        o.add("tiangan_js", tiangan);
        return o;
    }

    /** The centre item: only its earth stem is shown; every other field is empty but present. */
    private static JsonObject centreItem(char earth) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"angan", "yingan", "bashen", "jiuxing", "tianpan", "bamen", "changsheng"}) {
            o.addProperty(key, "");
        }
        o.addProperty("dipan", String.valueOf(earth));
        o.addProperty("kongwang", false);
        o.addProperty("maxing", false);
        o.addProperty("tianpan_luck_bad", "0");
        o.addProperty("dipan_luck_bad", "0");
        o.add("bamen_js", js("", ""));
        o.add("bashen_js", js("", ""));
        o.add("jiuxing_js", js("", ""));
        o.add("keying_js", new JsonArray());
        o.add("tiangan_js", new JsonArray());
        return o;
    }

    private static String luck(char stem, int monthElement) {
        int e = stem(stem).getElement().getIndex();          // 木火土金水: each produces the next
        return e == monthElement || e == (monthElement + 1) % 5 ? "1" : "2";
    }

    private static HeavenStem stem(char c) {
        return HeavenStem.fromName(String.valueOf(c));
    }

    private static JsonObject js(String name, String explain) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("explain", explain);
        return o;
    }

    private static JsonObject textTable() {
        JsonElement t = Seed.data().get("qiju_texts");
        return t != null && t.isJsonObject() ? t.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject texts, String group, String key) {
        JsonElement g = texts.get(group);
        JsonElement v = g != null && g.isJsonObject() ? g.getAsJsonObject().get(key) : null;
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    /** The stems of a plate palace; 坤 also carries the stem lodged from 中五. */
    private static String earthStems(char[] plate, int palace) {
        return palace == 2 ? "" + plate[2] + plate[5] : String.valueOf(plate[palace]);
    }

    /** Palace {@code n} steps from {@code palace} through 1..9, forward (阳) or backward (阴). */
    private static int step(int palace, int n, boolean forward) {
        return Math.floorMod(palace - 1 + (forward ? n : -n), 9) + 1;
    }

    private static int palaceOf(char[] plate, char stem) {
        for (int p = 1; p <= 9; p++) {
            if (plate[p] == stem) {
                return p;
            }
        }
        throw new IllegalStateException("stem not on plate: " + stem);
    }

    private static int lodge(int palace) {
        return palace == 5 ? 2 : palace;
    }

    private static int ringPos(int palace) {
        for (int i = 0; i < 8; i++) {
            if (RING[i] == palace) {
                return i;
            }
        }
        throw new IllegalStateException("not an outer palace: " + palace);
    }

    private static int ringAt(int pos) {
        return RING[Math.floorMod(pos, 8)];
    }
}
