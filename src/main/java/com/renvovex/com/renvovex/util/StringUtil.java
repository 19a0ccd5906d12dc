/*
 * Static helpers for blank checks and for turning a byte count, given as a number or as text, into
 * a readable size.
 */
package com.renvovex.com.renvovex.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * null、空串、"null" 都算空
     */
    public static boolean isEmptyOrNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 字节数格式化为 B/KB/MB/GB
     */
    public static String formatFileSize(long size) {
        return CommonUtil.getFormatFileSize(size);
    }

    public static String formatFileSize(String size) {
        try {
            // Long.parseLong rejects surrounding spaces, so " 12" takes the catch branch.
            return formatFileSize(Long.parseLong(size));
        } catch (NumberFormatException e) {
            // Non-numeric input comes back unchanged, e.g. "abc" stays "abc", while null, blank or
            // "null" give "".
            return isEmptyOrNull(size) ? "" : size;
        }
    }
}
