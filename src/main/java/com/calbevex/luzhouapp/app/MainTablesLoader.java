/*
 * Restores three LitePal tables from one JSON asset at app start. fillIfEmpty checks each table
 * with findFirst and stops if all three already hold a row. Otherwise it reads and parses the
 * asset once through readAsset and saves rows only into the empty tables. The tab and column
 * arrays give one row per element, and the logo object gives one row.
 */
package com.calbevex.luzhouapp.app;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.MainFirstDataSupport;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

/**
 * Fills the bottom tab, column and logo tables from the data file shipped in the app's assets.
 * Each table is filled only while it is empty, so rows stored earlier are kept.
 */
public final class MainTablesLoader {

    /** Asset holding the rows: "columns" (bottom tabs), "subclasses" (columns) and "first" (logos). */
    public static final String DATA_FILE = "main_tables.json";

    private MainTablesLoader() {
    }

    public static void fillIfEmpty(Context context) {
        boolean noColumns = DataSupport.findFirst(ColumnsDataSupport.class) == null;
        boolean noSubclasses = DataSupport.findFirst(SubclassDataSupport.class) == null;
        boolean noFirst = DataSupport.findFirst(MainFirstDataSupport.class) == null;
        // Returns before opening the asset, so a start with all three tables filled does no file
        // reading.
        if (!noColumns && !noSubclasses && !noFirst) {
            return;
        }
        try {
            // A missing key or wrong type throws JSONException and jumps to the catch. Rows saved
            // before that point stay, so a partly filled table counts as filled on the next start.
            JSONObject data = new JSONObject(readAsset(context, DATA_FILE));
            if (noColumns) {
                JSONArray columns = data.getJSONArray("columns");
                for (int i = 0; i < columns.length(); i++) {
                    JSONObject row = columns.getJSONObject(i);
                    ColumnsDataSupport column = new ColumnsDataSupport();
                    column.setItem_id(row.getString("item_id"));
                    column.setName(row.getString("name"));
                    column.setIcon(row.getString("icon"));
                    column.setSelectedIcon(row.getString("selectedIcon"));
                    column.save();
                }
            }
            if (noSubclasses) {
                JSONArray subclasses = data.getJSONArray("subclasses");
                for (int i = 0; i < subclasses.length(); i++) {
                    JSONObject row = subclasses.getJSONObject(i);
                    SubclassDataSupport subclass = new SubclassDataSupport();
                    subclass.setCategory(row.getString("category"));
                    // leibie is read with getInt, so a non-numeric value in the asset stops the
                    // rest of the load.
                    subclass.setLeibie(row.getInt("leibie"));
                    subclass.setSubitem_id(row.getString("subitem_id"));
                    subclass.setName(row.getString("name"));
                    subclass.setIcon(row.getString("icon"));
                    subclass.save();
                }
            }
            if (noFirst) {
                // first is a single object, not an array, so each fill saves at most one logo row.
                JSONObject row = data.getJSONObject("first");
                MainFirstDataSupport first = new MainFirstDataSupport();
                first.setTopLogo(row.getString("topLogo"));
                first.setHomeTjLogo(row.getString("homeTjLogo"));
                first.setMimiTjLogo(row.getString("mimiTjLogo"));
                first.save();
            }
        } catch (IOException | JSONException e) {
            // The tables stay empty: the bar then has no tabs and the pages only "推荐".
            LogUtils.e("main tables not loaded: " + e);
        }
    }

    private static String readAsset(Context context, String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks and writes only the n bytes each read returned, since the
            // last chunk is usually shorter.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after every byte is collected, so a UTF-8 character split across two
            // chunks stays whole.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
