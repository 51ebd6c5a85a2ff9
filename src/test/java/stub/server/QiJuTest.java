package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The server's chart (/api/qiju): the worked example of ref/qiju-example-reply.json, a manual ju,
 * and the day change at 23:00.
 */
public class QiJuTest {

    /** Header fields in one line: pillars, lunar hour, 符头, ju, 值符, 值使, 旬空, 五不遇时. */
    private static String header(JsonObject d) {
        JsonObject date = d.getAsJsonObject("date");
        return String.join(" ", date.get("ganzhi_year").getAsString(), date.get("ganzhi_month").getAsString(),
                date.get("ganzhi_day").getAsString(), date.get("ganzhi_hour").getAsString(),
                date.get("lunar_hour").getAsString(), d.get("futou1").getAsString(), d.get("futou2").getAsString(),
                d.get("ju").getAsString(), d.get("zhifuxing").getAsString(), d.get("zhishimen").getAsString(),
                d.get("kongwang").getAsString(), d.get("wubuyushi").getAsString());
    }

    /** One palace in one line: god star door, heaven, earth, 暗干, 阴干, 长生, 空/马, luck flags, list sizes. */
    private static String palace(JsonObject p) {
        return p.get("bashen").getAsString() + p.get("jiuxing").getAsString() + p.get("bamen").getAsString()
                + " " + p.get("tianpan").getAsString() + " " + p.get("dipan").getAsString()
                + " " + p.get("angan").getAsString() + " " + p.get("yingan").getAsString()
                + " " + p.get("changsheng").getAsString()
                + " " + (p.get("kongwang").getAsBoolean() ? "空" : "-") + " " + (p.get("maxing").getAsBoolean() ? "马" : "-")
                + " " + p.get("tianpan_luck_bad").getAsString() + p.get("dipan_luck_bad").getAsString()
                + " " + p.getAsJsonArray("keying_js").size() + p.getAsJsonArray("tiangan_js").size();
    }

    @Test
    public void automaticChartMatchesTheWorkedExample() {
        JsonObject d = QiJu.cast("2024-03-15 10:30", "0");
        assertEquals("甲辰 丁卯 戊寅 丁巳 巳 甲戌 惊蛰下元 阳四局 天英 景门 子丑 false", header(d));
        String[] expected = {
                "  己    - - 00 00",
                "符英伤 癸 丁 壬 辛 临官 空 - 21 12",
                "蛇芮杜 丙己 壬 庚 庚 养 空 - 12 23",
                "阴柱景 辛 乙 丁 丁 绝 - - 21 12",
                "六心死 庚 戊 丙 壬 养 - - 22 12",
                "白蓬惊 丁 癸 辛 乙 临官 - - 12 12",
                "玄任开 壬 丙己 癸乙 戊 养 - - 21 23",
                "地冲休 乙 辛 己 癸 绝 - - 12 12",
                "天辅生 戊 庚 戊 丙己 墓 - 马 22 12"};
        for (String plate : new String[]{"detail", "shenpan", "renpan", "guipan"}) {
            JsonArray list = d.getAsJsonArray(plate);
            assertEquals(9, list.size());
            for (int i = 0; i < 9; i++) {
                assertEquals(plate + " " + i, expected[i], palace(list.get(i).getAsJsonObject()));
            }
        }
        JsonObject kan = d.getAsJsonArray("detail").get(1).getAsJsonObject();
        assertEquals("伤门", kan.getAsJsonObject("bamen_js").get("name").getAsString());
        assertFalse(kan.getAsJsonObject("bamen_js").get("explain").getAsString().isEmpty());
        assertEquals("癸+丁", kan.getAsJsonArray("keying_js").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void manualJuFixesDunAndNumberAndRejectsOthers() {
        JsonObject d = QiJu.cast("2024-03-15 10:30", "阳一");
        assertEquals("甲辰 丁卯 戊寅 丁巳 巳 甲戌 惊蛰下元 阳一局 天心 开门 子丑 false", header(d));
        JsonArray detail = d.getAsJsonArray("detail");
        assertEquals("壬 戊 己壬", detail.get(0).getAsJsonObject().get("dipan").getAsString() + " "
                + detail.get(1).getAsJsonObject().get("dipan").getAsString() + " "
                + detail.get(6).getAsJsonObject().get("dipan").getAsString());
        assertEquals("阴九局", QiJu.cast("2024-03-15 10:30", "阴九").get("ju").getAsString());
        assertThrows(IllegalArgumentException.class, () -> QiJu.cast("2024-03-15 10:30", "阳十"));
        assertThrows(IllegalArgumentException.class, () -> QiJu.cast("", "0"));
    }

    @Test
    public void dayChangesAtElevenAtNight() {
        assertEquals("甲辰 丁卯 戊寅 癸亥 亥 甲戌 惊蛰下元 阳四局 天英 景门 子丑 false",
                header(QiJu.cast("2024-03-15 22:59", "0")));
        assertEquals("甲辰 丁卯 己卯 甲子 子 己卯 惊蛰上元 阳一局 天蓬 休门 戌亥 false",
                header(QiJu.cast("2024-03-15 23:05", "0")));
    }
}
