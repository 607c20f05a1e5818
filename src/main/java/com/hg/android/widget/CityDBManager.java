/*
 * Loads every area of the raw resource into memory once, then answers parent-to-children lookups
 * by scanning that list.
 */
package com.hg.android.widget;

import android.content.Context;

import com.hg.common.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the areas of res/raw/city_new, one "id,parentId,name" line each; a province has parent 0.
 */
public class CityDBManager {
    public static class AreaEntity {
        public final int id;
        public final String name;
        public final int parentId;

        public AreaEntity(int id, String name, int parentId) {
            this.id = id;
            this.name = name;
            this.parentId = parentId;
        }
    }

    /**
     * Kept in file order, which is also the order the lookups return.
     */
    final List<AreaEntity> areas = new ArrayList<AreaEntity>();

    public CityDBManager(Context context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.city_new), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 3 leaves any further commas inside the name.
                String[] fields = line.split(",", 3);
                // A line with fewer than three fields, such as a blank line, is skipped.
                if (fields.length == 3) {
                    // A non-numeric id or parent makes parseInt throw NumberFormatException out of
                    // the constructor. IOException is the only exception caught.
                    areas.add(new AreaEntity(Integer.parseInt(fields[0].trim()), fields[2].trim(), Integer.parseInt(fields[1].trim())));
                }
            }
        } catch (IOException e) {
            // On a read error, the areas read so far stay and the rest are missing.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<AreaEntity> getProvinces() {
        return getChildren(0);
    }

    public List<AreaEntity> getChildren(int parentId) {
        // Each call scans every area and returns a new list. A parent with no children gives an
        // empty list, not null.
        List<AreaEntity> children = new ArrayList<AreaEntity>();
        for (AreaEntity area : areas) {
            if (area.parentId == parentId) {
                children.add(area);
            }
        }
        return children;
    }
}
