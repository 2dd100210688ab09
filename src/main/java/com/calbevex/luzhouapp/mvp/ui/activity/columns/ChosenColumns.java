package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import com.calbevex.luzhouapp.mvp.model.entity.FindAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.FindColums;
import com.calbevex.luzhouapp.mvp.model.entity.HomeAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.HomeColumss;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * The column editors' saved choice (ColumsViewActivity, ColumsViewFindActivity) applied to the tab
 * columns: the chosen columns in the chosen order, then the columns the editor has not seen yet;
 * a column set aside among the addable ones gets no tab.
 */
public class ChosenColumns {

    public static List<SubclassDataSupport> home(List<SubclassDataSupport> columns) {
        List<String> chosen = new ArrayList<>(), setAside = new ArrayList<>();
        for (HomeColumss c : DataSupport.findAll(HomeColumss.class)) chosen.add(c.getName());
        for (HomeAddableColums c : DataSupport.findAll(HomeAddableColums.class)) setAside.add(c.getName());
        return order(columns, chosen, setAside);
    }

    public static List<SubclassDataSupport> find(List<SubclassDataSupport> columns) {
        List<String> chosen = new ArrayList<>(), setAside = new ArrayList<>();
        for (FindColums c : DataSupport.findAll(FindColums.class)) chosen.add(c.getName());
        for (FindAddableColums c : DataSupport.findAll(FindAddableColums.class)) setAside.add(c.getName());
        return order(columns, chosen, setAside);
    }

    private static List<SubclassDataSupport> order(List<SubclassDataSupport> columns, List<String> chosen, List<String> setAside) {
        List<SubclassDataSupport> out = new ArrayList<>();
        // The first pass follows the saved order. A name saved twice adds its column only once,
        // and a saved name with no matching column is skipped.
        for (String name : chosen) {
            for (SubclassDataSupport c : columns) if (name.equals(c.getName()) && !out.contains(c)) out.add(c);
        }
        // The second pass appends, in their incoming order, the columns neither chosen nor set
        // aside. For example, columns A, B, C, D with C, A chosen and B set aside give C, A, D.
        for (SubclassDataSupport c : columns) {
            if (!out.contains(c) && !chosen.contains(c.getName()) && !setAside.contains(c.getName())) out.add(c);
        }
        return out;
    }
}
