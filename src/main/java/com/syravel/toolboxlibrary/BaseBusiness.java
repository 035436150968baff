/*
 * Holds shared static image cache paths, one fixed and one initially empty.
 */
package com.syravel.toolboxlibrary;

public class BaseBusiness {

    public static String imageCachePath = "/all/imageCache/";   //图片缓存的目录

    public static String imageCachePath_data = "";   //图片缓存的目录
}
