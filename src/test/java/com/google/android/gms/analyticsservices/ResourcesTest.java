/*
 * Robolectric tests that resolve the app's generated resource ids and read each kind of resource
 * back through the same framework calls app code makes. The first test uses reflection on both R
 * classes: each plain int field must resolve to a resource whose type is its nested class name and
 * whose entry is its field name, and each styleable index must point at the matching attr id in
 * its array. The second test reads a formatted string, a color state list, a drawable, an integer
 * and two theme flags. The third passes built attribute sets through styleable arrays. The app and
 * res fields are shared by all three tests.
 */
package com.google.android.gms.analyticsservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyIdOfBothRClassesIsTheResourceOfItsTypeAndName() throws Exception {
        // The library R class must also have its own nested attr class, or Class.forName throws
        // ClassNotFoundException.
        for (Class<?> r : new Class<?>[] {R.class, com.google.android.gms.analyticsservices.app.library.license.R.class}) {
            Class<?> attr = Class.forName(r.getName() + "$attr");
            for (Class<?> type : r.getDeclaredClasses()) {
                String typeName = type.getSimpleName();
                for (Field field : type.getFields()) {
                    String name = field.getName();
                    // styleable holds int[] arrays and int indices rather than resource ids, so
                    // getResourceTypeName cannot check them; arrays are skipped by the int.class
                    // test and only indices are checked.
                    if (typeName.equals("styleable")) {
                        if (field.getType() == int.class) {
                            // An index field is named Array_attr; for AdsAttrs_adSize the text
                            // before the first underscore picks the AdsAttrs array and the rest
                            // picks R.attr.adSize, which must sit at that index.
                            int[] array = (int[]) type.getField(name.substring(0, name.indexOf('_'))).get(null);
                            int attrId = attr.getField(name.substring(name.indexOf('_') + 1)).getInt(null);
                            assertEquals(name, attrId, array[field.getInt(null)]);
                        }
                        continue;
                    }
                    int id = field.getInt(null);
                    assertEquals(name, typeName, res.getResourceTypeName(id));
                    // Style entry names contain dots that field names turn into underscores, so
                    // the field Theme_IAPTheme is expected to resolve to Theme.IAPTheme.
                    assertEquals(typeName.equals("style") ? name.replace('_', '.') : name, res.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void appCodeReadsEachKindOfResource() {
        String appName = app.getString(R.string.app_name);
        // The format argument fills the placeholder, so the expected text starts with the app
        // name.
        assertEquals(appName + " won't run unless you update Google Play services.",
                app.getString(R.string.common_google_play_services_update_text, appName));

        ColorStateList light = res.getColorStateList(R.color.common_google_signin_btn_text_light, null);
        // Enabled plus pressed selects the pressed entry, which must equal the separate pressed
        // color resource; enabled alone falls through to a different entry.
        int pressed = light.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, 0);
        assertEquals(0xDE000000, pressed);
        assertEquals(res.getColor(R.color.common_google_signin_btn_text_light_pressed, null), pressed);
        assertEquals(0x90000000, light.getColorForState(new int[] {android.R.attr.state_enabled}, 0));

        Drawable drawable = res.getDrawable(R.drawable.common_full_open_on_phone, null);
        // A positive intrinsic width shows the drawable was decoded and not only found.
        assertTrue(drawable.getIntrinsicWidth() > 0);

        assertEquals(12451000, res.getInteger(R.integer.google_play_services_version));

        // Each style is applied to a new theme, so the flag comes only from that style and its
        // parents.
        assertTrue(themeFlag(R.style.UnityThemeSelector, android.R.attr.windowFullscreen));
        assertTrue(themeFlag(R.style.Theme_IAPTheme, android.R.attr.windowIsTranslucent));
    }

    @Test
    public void viewAttributesAreReadThroughStyleable() {
        // Values are given as attribute text; obtainStyledAttributes turns enum names into their
        // numbers.
        AttributeSet ads = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        TypedArray a = app.obtainStyledAttributes(ads, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Recycle before reusing a for the next set.
        a.recycle();

        AttributeSet signIn = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "auto")
                .build();
        a = app.obtainStyledAttributes(signIn, R.styleable.SignInButton);
        // The -1 default makes a missing attribute show up as a failure; wide and auto must map to
        // 1 and 2.
        assertEquals(1, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(2, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        a.recycle();

        AttributeSet image = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .build();
        a = app.obtainStyledAttributes(image, R.styleable.LoadingImageView);
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // A delta of 0 requires exactly 1.5, which a float can hold exactly.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0f);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        a.recycle();
    }

    /**
     * Reads one boolean attribute through a new theme with the style forced on, returning false
     * when neither the style nor its parents set it.
     */
    private boolean themeFlag(int style, int flag) {
        Resources.Theme theme = res.newTheme();
        theme.applyStyle(style, true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {flag});
        boolean value = a.getBoolean(0, false);
        a.recycle();
        return value;
    }
}
