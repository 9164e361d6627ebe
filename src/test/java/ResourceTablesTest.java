/*
 * Checks the id tables by reading their static int fields through reflection. It checks fixed ids
 * by name, no repeated value within a table, a shared upper half per table, values that ascend in
 * name order, and that every drawable id reappears unchanged in DrawableResources. All the
 * structural tests go through ids, which returns a name-sorted map.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import c.b.drawable;
import c.b.string;
import e.d.b.c.DrawableResources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.jupiter.api.Test;

class ResourceTablesTest {
    /** Each table and the upper 16 bits that all of its values share. */
    private static final Map<Class<?>, Integer> PREFIXES =
            Map.of(drawable.class, 0x7F08, string.class, 0x7F11, DrawableResources.class, 0x7F08);

    @Test
    void drawableIdsByName() {
        assertEquals(0x7F080007, drawable.abc_ab_share_pack_mtrl_alpha);
        // Decimal and hex forms are mixed; 2131231043 is 0x7F080143, still under the 0x7F08
        // prefix.
        assertEquals(2131231043, drawable.notify_panel_notification_icon_bg);
        assertEquals(2131231058, drawable.tooltip_frame_dark);
        assertEquals(0x7F080153, drawable.tooltip_frame_light);
    }

    @Test
    void stringIdsByName() {
        assertEquals(0x7F110000, string.abc_action_bar_home_description);
        assertEquals(2131820570, string.abc_toolbar_collapse_description);
        assertEquals(2131820756, string.search_menu_title);
        assertEquals(0x7F1100D9, string.status_bar_notification_info_overflow);
    }

    @Test
    void drawableResourcesIdsByName() {
        assertEquals(2131230814, DrawableResources.avd_show_password);
        assertEquals(2131230816, DrawableResources.btn_checkbox_checked_mtrl);
        assertEquals(2131230847, DrawableResources.design_password_eye);
        assertEquals(2131231023, DrawableResources.mtrl_dropdown_arrow);
        assertEquals(2131231024, DrawableResources.mtrl_ic_arrow_drop_down);
        assertEquals(2131231026, DrawableResources.mtrl_ic_cancel);
        assertEquals(2131231031, DrawableResources.navigation_empty_icon);
    }

    @Test
    void valuesAreDistinctWithinEachTable() {
        for (Class<?> table : PREFIXES.keySet()) {
            Map<String, Integer> ids = ids(table);
            // A repeated value collapses in the HashSet, leaving it smaller than the field count.
            assertEquals(ids.size(), new HashSet<>(ids.values()).size(), table.getName());
        }
    }

    @Test
    void valuesKeepTheirTablesPrefix() {
        // The unsigned shift keeps only the upper 16 bits, so 0x7F080007 >>> 16 gives 0x7F08.
        PREFIXES.forEach((table, prefix) -> ids(table).forEach((name, id) ->
                assertEquals(prefix, id >>> 16, table.getName() + "." + name)));
    }

    @Test
    void sortingByNameSortsByValue() {
        for (Class<?> table : PREFIXES.keySet()) {
            // TreeMap values come in name order, so tooltip_frame_dark (0x7F080152) must come
            // before tooltip_frame_light (0x7F080153).
            List<Integer> byName = new ArrayList<>(ids(table).values());
            List<Integer> byValue = new ArrayList<>(byName);
            byValue.sort(null);
            assertEquals(byValue, byName, table.getName());
        }
    }

    @Test
    void everyDrawableStandsInDrawableResourcesWithTheSameValue() {
        Map<String, Integer> resources = ids(DrawableResources.class);
        // A name missing from DrawableResources makes get return null, which fails the comparison.
        ids(drawable.class).forEach((name, id) -> assertEquals(id, resources.get(name), name));
    }

    /** The table's static int fields by name, in name order, read by reflection. */
    private static Map<String, Integer> ids(Class<?> table) {
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            // getInt with a null receiver reads only static int fields, so other fields are
            // skipped, and getDeclaredFields leaves out inherited ones.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    ids.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    // A field that reflection may not read fails the test instead of being left
                    // out silently.
                    throw new AssertionError(e);
                }
            }
        }
        return ids;
    }
}
