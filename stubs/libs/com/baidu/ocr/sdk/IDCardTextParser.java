/*
 * Part of the Baidu OCR SDK stand-in (com.baidu.ocr.sdk), which no registry serves. Reads the labelled
 * lines of an ID card from tesseract's plain text. Spaces are dropped inside every line, labels are
 * found by their characters near the start of a line (one character may be missing or misread), and
 * full-width digits and × are normalised. Front: 姓名, 住址 (continued on the following lines up to the
 * number line) and the 18-character 公民身份号码. Back: 签发机关 and 有效期限 ("2015.03.01-2035.03.01"
 * gives 20150301 and 20350301; 长期 stays 长期).
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class IDCardTextParser {

    private static final String NAME = "姓名";
    private static final String ADDRESS = "住址";
    private static final String NUMBER = "公民身份号码";
    private static final String AUTHORITY = "签发机关";
    private static final String VALIDITY = "有效期限";
    private static final String[] STOP_LABELS = {NAME, "性别", "民族", "出生", ADDRESS, NUMBER, AUTHORITY, VALIDITY};
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dX]");

    /**
     * @param requestedSide the side the caller asked for; decides only when front and back labels were
     *                      read equally often
     * @return the values read, or null when no label of either side was found
     */
    static IDCardResult parse(String text, String requestedSide) {
        List<String> lines = new ArrayList<>();
        for (String raw : text.split("\\r?\\n")) {
            String line = normalise(raw);
            if (line.length() > 0) {
                lines.add(line);
            }
        }
        String name = null;
        String address = null;
        String number = null;
        String authority = null;
        String validity = null;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            String value;
            if (name == null && (value = valueAfter(line, NAME)) != null) {
                value = cut(value, "性别");
                name = value.length() > 0 ? value : nextValue(lines, i);
            } else if (number == null && (value = valueAfter(line, NUMBER)) != null) {
                number = findNumber(value.length() > 0 ? value : nextValue(lines, i));
            } else if (address == null && (value = valueAfter(line, ADDRESS)) != null) {
                StringBuilder sb = new StringBuilder(value);
                for (int j = i + 1; j < lines.size() && j <= i + 3; j++) {
                    String next = lines.get(j);
                    if (isLabel(next) || findNumber(next) != null) {
                        break;
                    }
                    sb.append(next);
                }
                address = sb.length() > 0 ? sb.toString() : null;
            } else if (authority == null && (value = valueAfter(line, AUTHORITY)) != null) {
                authority = value.length() > 0 ? value : nextValue(lines, i);
            } else if (validity == null && (value = valueAfter(line, VALIDITY)) != null) {
                validity = value.length() > 0 ? value : nextValue(lines, i);
            }
        }
        if (number == null) {
            for (String line : lines) {
                number = findNumber(line);
                if (number != null) {
                    break;
                }
            }
        }
        String signDate = null;
        String expiryDate = null;
        if (validity != null) {
            String digits = validity.replaceAll("\\D", "");
            if (digits.length() >= 8) {
                signDate = digits.substring(0, 8);
            }
            if (validity.contains("长期")) {
                expiryDate = "长期";
            } else if (digits.length() >= 16) {
                expiryDate = digits.substring(8, 16);
            }
        }
        int front = count(name) + count(address) + count(number);
        int back = count(authority) + count(validity);
        if (front == 0 && back == 0) {
            return null;
        }
        IDCardResult result = new IDCardResult();
        String side = front > back ? "front" : back > front ? "back" : "back".equals(requestedSide) ? "back" : "front";
        result.setIdCardSide(side);
        if ("front".equals(side)) {
            result.setName(word(name));
            result.setAddress(word(address));
            result.setIdNumber(word(number));
        } else {
            result.setIssueAuthority(word(authority));
            result.setSignDate(word(signDate));
            result.setExpiryDate(word(expiryDate));
        }
        return result;
    }

    /** Drops all white space, turns full-width digits, letters and × into ASCII (X upper case). */
    private static String normalise(String raw) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                continue;
            }
            if (c >= '\uFF01' && c <= '\uFF5E') {
                c = (char) (c - 0xFEE0);
            }
            if (c == '×' || c == 'x') {
                c = 'X';
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * The text after the label when the line starts with it. The label's characters are looked for in
     * order within its length plus one; all but one of them (for two-character labels: either one, at
     * the very start) must be there. When the last one is missing it counts as misread.
     */
    private static String valueAfter(String line, String label) {
        int window = Math.min(line.length(), label.length() + 1);
        int found = 0;
        int first = -1;
        int end = -1;
        int from = 0;
        boolean lastFound = false;
        for (int k = 0; k < label.length(); k++) {
            int at = line.indexOf(label.charAt(k), from);
            if (at >= 0 && at < window) {
                found++;
                first = first < 0 ? at : first;
                end = at;
                from = at + 1;
                lastFound = k == label.length() - 1;
            }
        }
        boolean ok = label.length() <= 2 ? found == 2 || (found == 1 && end <= 1) : found >= label.length() - 1;
        if (!ok) {
            return null;
        }
        // A missing last character was most likely misread, so the label still takes its full length.
        int valueStart = lastFound ? end + 1 : Math.min(line.length(), Math.max(end + 1, first + label.length()));
        String value = line.substring(valueStart);
        int start = 0;
        while (start < value.length() && ":：.,，、·-_|".indexOf(value.charAt(start)) >= 0) {
            start++;
        }
        return value.substring(start);
    }

    private static boolean isLabel(String line) {
        for (String label : STOP_LABELS) {
            if (line.startsWith(label) || (label.length() > 2 && valueAfter(line, label) != null)) {
                return true;
            }
        }
        return false;
    }

    private static String nextValue(List<String> lines, int i) {
        return i + 1 < lines.size() && !isLabel(lines.get(i + 1)) ? lines.get(i + 1) : null;
    }

    private static String findNumber(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ID_NUMBER.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    private static String cut(String value, String label) {
        int at = value.indexOf(label);
        return at >= 0 ? value.substring(0, at) : value;
    }

    private static int count(String value) {
        return value == null || value.length() == 0 ? 0 : 1;
    }

    private static Word word(String value) {
        return value == null || value.length() == 0 ? null : new Word(value);
    }
}
