/*
 * Parses a 15- or 18-character identity number into birthday, age and a sex code, returned in a
 * map under the keys "birthday", "age" and "sexCode". getSex turns that code into a display word.
 * Age is the current calendar year minus the birth year, with month and day ignored.
 */
package com.blankj.utilcode.util;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class IDCardUtils {

    /**
     * 根据身份编号获取生日年龄和性别
     * @param idCard 身份编号
     */
    public static Map<String, String> getBirAgeSex(String idCard) {
        int iAge = 0;
        // 获取当前年份
        Calendar cal = Calendar.getInstance();
        int iCurrYear = cal.get(Calendar.YEAR);

        char[] number = idCard.toCharArray();
        // flag holds whether the previous character was a digit. A non-digit therefore returns an
        // empty map on the next pass, while a non-digit in the final checked slot only leaves flag
        // false. For 18 characters the last one is never checked, so it may be any character.
        boolean flag = true;
        if (number.length == 15) {
            for (int x = 0; x < number.length; x++) {
                if (!flag) {
                    return new HashMap<>();
                }
                flag = Character.isDigit(number[x]);
            }
        } else if (number.length == 18) {
            for (int x = 0; x < number.length - 1; x++) {
                if (!flag) {
                    return new HashMap<>();
                }
                flag = Character.isDigit(number[x]);
            }
        }

        // A length other than 15 or 18, or a failed final check, leaves all three values as empty
        // strings in the returned map.
        String strAge = "", strBir = "", strSexCode = "";
        if (flag && idCard.length() == 15) {
            // The two-digit year gets a "19" prefix, so characters 6-7 "85", 8-9 "03" and 10-11
            // "07" give 1985-03-07 and an age of current year minus 1985.
            strBir = "19" + idCard.substring(6, 8) + "-" + idCard.substring(8, 10) + "-" + idCard.substring(10, 12);
            iAge = iCurrYear - Integer.parseInt("19" + idCard.substring(6, 8));
            //性别
            strSexCode = Integer.parseInt(idCard.substring(idCard.length() - 3, idCard.length())) % 2 == 0 ? "F" : "M";
            strAge = iAge+"";
        } else if (flag && idCard.length() == 18) {
            strBir = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
            iAge = iCurrYear - Integer.parseInt(idCard.substring(6, 10));
            //性别
            strSexCode = Integer.parseInt(idCard.substring(idCard.length() - 4, idCard.length() - 1)) % 2 == 0 ? "F" : "M";
            strAge = iAge+"";
        }

        Map<String, String> map = new HashMap<>();
        map.put("birthday", strBir);
        map.put("age", strAge);
        map.put("sexCode", strSexCode);

        return map;
    }
    public static String getSex(String identityCard){
        Map<String, String> map = getBirAgeSex(identityCard);
        String sex =map.get("sexCode");
        // Anything but "F" yields the male word, including the empty code from an invalid number.
        return "F".equals(sex)?"女":"男";
    }
}
