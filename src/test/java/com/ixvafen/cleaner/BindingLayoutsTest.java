/*
 * Inflates every layout the generated DataBinderMapperImpl knows. Each must map to the same
 * R.layout id, produce the BindingImpl class named after it, and fill all its final View fields.
 * Then every id fixed in public.xml is checked against the runtime resource table, and two ids the
 * code writes as literals are resolved. Layouts are inflated inside a set-up AboutActivity so
 * themed attributes resolve.
 */
package com.ixvafen.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.cleaner.databinding.ActivityTrashBindingImpl;
import com.ixvafen.cleaner.ui.activity.AboutActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The data-bound layouts and the resource ids the code writes as numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    // Inside a themed activity, as the screens inflate them (Fresco is started by MyApplication).
    private final Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper keys layouts as "layout/<name>_0"; a result of 0 means the layout is not
            // data-bound, and it is skipped.
            int id = mapper.getLayoutId("layout/" + name + "_0");
            if (id == 0) continue;
            assertEquals(name, layout.getInt(null), id);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            // activity_apk_clean_item -> ActivityApkCleanItemBindingImpl
            StringBuilder camel = new StringBuilder();
            for (String part : name.split("_")) camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, camel + "BindingImpl", binding.getClass().getSimpleName());
            for (Field field : binding.getClass().getFields()) {
                // Final View fields are the views a generated binding holds by id; a null one
                // means the inflated layout lacks a view the binding expects.
                if (Modifier.isFinal(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
            mapped++;
        }
        // Counts only the mapped layouts, so adding or removing a data-bound layout changes this
        // total.
        assertEquals(42, mapped);
    }

    @Test
    public void pinnedIdsResolveToTheirTypeAndName() throws Exception {
        Resources res = activity.getResources();
        // The path is relative to the working directory, so the test must run from the module
        // root.
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // Matches each entry's type, name and hex id only in that attribute order; entries written
        // in another order are not counted.
        Matcher m = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(xml);
        int count = 0;
        while (m.find()) {
            // parseUnsignedInt keeps ids with the top bit set from overflowing, where
            // Integer.parseInt would throw.
            int id = Integer.parseUnsignedInt(m.group(3), 16);
            assertEquals(m.group(2), m.group(1), res.getResourceTypeName(id));
            assertEquals(m.group(2), res.getResourceEntryName(id));
            count++;
        }
        assertEquals(67, count);
        // TrashActivity's content view and ActivityTrashBinding's title, as the code writes them
        ViewDataBinding trash = DataBindingUtil.inflate(LayoutInflater.from(activity), 2131492933, null, false);
        assertEquals(ActivityTrashBindingImpl.class, trash.getClass());
        assertFalse(res.getString(2131820553).isEmpty());
    }
}
