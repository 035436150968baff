/*
 * List helpers that accept null: a null list has size 0, and a null array gives an empty list.
 */
package com.syravel.toolboxlibrary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static int backArrayListSize(List list) {
        return list == null ? 0 : list.size();
    }

    public static List<String> arrayStringToList(String[] array) {
        // Copying into an ArrayList gives a list that can grow, unlike the fixed-size view from
        // Arrays.asList.
        return array == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(array));
    }
}
