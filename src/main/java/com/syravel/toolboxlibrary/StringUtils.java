package com.syravel.toolboxlibrary;

/**
 * Text helpers for values that come from the server as text, where a missing value may also read
 * "null".
 */
public class StringUtils {

    /**
     * True for null, blank text and the text "null".
     */
    public static boolean isStringToNUll(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static String backDefaultStr(String str, String defaultStr) {
        return isStringToNUll(str) ? defaultStr : str;
    }

    public static String backInput(String str) {
        return isStringToNUll(str) ? "" : str;
    }

    public static String checkZero(String str) {
        return isStringToNUll(str) ? "0" : str;
    }

    /**
     * "2020-05-12 08:00" gives "05-12": the date without its year.
     */
    public static String backMonthAndDay(String date) {
        if (isStringToNUll(date)) {
            return "";
        }
        String[] parts = date.trim().split(" ")[0].split("-");
        return parts.length >= 3 ? parts[1] + "-" + parts[2] : date;
    }

    public static String getNameFromUrl(String url) {
        String name = backInput(url);
        if (name.contains("?")) {
            name = name.substring(0, name.indexOf("?"));
        }
        return name.substring(name.lastIndexOf("/") + 1);
    }

    public static boolean isNumberStr(String str) {
        return !isStringToNUll(str) && str.matches("\\d+");
    }
}
