/*
 * Prints a few resource ids from three tables, each next to its qualified name, so their values
 * can be checked by eye.
 */
import c.b.drawable;
import c.b.string;
import e.d.b.c.DrawableResources;

/** Reads a few ids of each table by name and prints them in hex. */
public class ResourceIds {
    public static void main(String[] args) {
        print("c.b.drawable.abc_ab_share_pack_mtrl_alpha", drawable.abc_ab_share_pack_mtrl_alpha);
        print("c.b.drawable.tooltip_frame_light", drawable.tooltip_frame_light);
        print("c.b.string.abc_search_hint", string.abc_search_hint);
        print("c.b.string.search_menu_title", string.search_menu_title);
        print("DrawableResources.avd_show_password", DrawableResources.avd_show_password);
        // Assigned in the static block, so read at run time rather than inlined.
        print("DrawableResources.design_password_eye", DrawableResources.design_password_eye);
    }

    private static void print(String name, int id) {
        // %08X pads to eight upper-case hex digits, so the table prefix always fills the first
        // four, as in 0x7F080007.
        System.out.printf("%s = 0x%08X%n", name, id);
    }
}
