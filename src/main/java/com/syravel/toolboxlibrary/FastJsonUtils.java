package com.syravel.toolboxlibrary;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to beans, through fastjson.
 */
public class FastJsonUtils {

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
