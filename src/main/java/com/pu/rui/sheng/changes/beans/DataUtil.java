/*
 * Builds the fixed entries of the function grid and turns flat JSON objects into key/value lists.
 * getFunLists gives each FunctionItem a display name, an empty image string and a local drawable
 * id, then appends the items in grid order. Three of the entries are included only when isAgent is
 * "0". The two JSON methods are identical: each parses one object and copies every top-level key
 * with its value as a string.
 */
package com.pu.rui.sheng.changes.beans;

import com.pu.rui.sheng.changes.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataUtil {

    /**
     * isAgent must be non-null. Any value other than "0" yields five items instead of eight, e.g.
     * "1" gives 公益课, 入门班, 一阶段, 城市合伙人, 公司介绍.
     */
    public static List<FunctionItem> getFunLists(String isAgent) {
        List<FunctionItem> lists = new ArrayList<>();
        FunctionItem item1 = new FunctionItem();
        item1.setName("公益课");
        item1.setImage("");
        item1.setImageId(R.drawable.svg_gv_item_0);

        FunctionItem item2 = new FunctionItem();
        item2.setName("入门班");
        item2.setImage("");
        item2.setImageId(R.drawable.svg_gv_item_1);

        FunctionItem item3 = new FunctionItem();
        item3.setName("一阶段");
        item3.setImage("");
        item3.setImageId(R.drawable.svg_gv_item_2);

        // Left null when isAgent is not "0". It is added below only under the same test, so no
        // null entry reaches the list.
        FunctionItem item4 = null;
        if (isAgent.equals("0")) {
            item4 = new FunctionItem();
            item4.setName("二阶段");
            item4.setImage("");
            item4.setImageId(R.drawable.svg_gv_item_3);
        }

        FunctionItem item5 = null;
        if (isAgent.equals("0")) {
            item5 = new FunctionItem();
            item5.setName("三阶段");
            item5.setImage("");
            item5.setImageId(R.drawable.svg_gv_item_4);
        }

        FunctionItem item6 = new FunctionItem();
        item6.setName("城市合伙人");
        item6.setImage("");
        item6.setImageId(R.drawable.svg_gv_item_5);

        FunctionItem item7 = null;
        if (isAgent.equals("0")) {
            item7 = new FunctionItem();
            item7.setName("起局");
            item7.setImage("");
            item7.setImageId(R.drawable.svg_gv_item_6);
        }

        FunctionItem item8 = new FunctionItem();
        item8.setName("公司介绍");
        item8.setImage("");
        item8.setImageId(R.drawable.svg_company_info);

        // The add order fixes the grid order: the two agent-only stage items sit between 一阶段 and
        // 城市合伙人, and 起局 sits between 城市合伙人 and 公司介绍.
        lists.add(item1);
        lists.add(item2);
        lists.add(item3);
        if (isAgent.equals("0")) {
            lists.add(item4);
        }
        if (isAgent.equals("0")) {
            lists.add(item5);
        }
        lists.add(item6);
        if (isAgent.equals("0")) {
            lists.add(item7);
        }
        lists.add(item8);

        return lists;
    }

    /**
     * Key order follows JSONObject.keys(), which org.json does not promise to match the text.
     * Values go through getString, so numbers come back in string form, e.g. {"a":1} yields
     * ("a","1"). A parse failure is logged and the list is returned empty.
     */
    public static List<KeyValue> getListStringFromJson(String jsonObjectString) {
        List<KeyValue> lists = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectString);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jsonObject.getString(key);
                lists.add(new KeyValue(key, value));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lists;
    }

    /**
     * Same steps and same result as getListStringFromJson.
     */
    public static List<KeyValue> getListStringFromJson2(String jsonObjectString) {
        List<KeyValue> lists = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectString);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = jsonObject.getString(key);
                lists.add(new KeyValue(key, value));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lists;
    }
}
