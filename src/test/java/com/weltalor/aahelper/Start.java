/*
 * Builds MainActivity with native graphics rendering and prints the drawer's titles. It may then
 * run the drawer item named by the item property, and finally walks the view tree to print visible
 * texts and renders the whole window to a PNG. The test makes no assertions, so it fails only if a
 * step throws, for example when the target folder is missing as the PNG is written.
 */
package com.weltalor.aahelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.weltalor.aahelper.presentation.ui.activities.MainActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would (README: mvn -q test -Dtest=Start [-Ditem="Drawer title"]):
 * the manifest's application, then MainActivity; opens the named drawer item, prints the texts on
 * screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before the drawer menu is read.
        ShadowLooper.idleMainLooper();
        NavigationView drawer = activity.findViewById(R.id.navViewNav);
        Menu menu = drawer.getMenu();
        System.out.println("Drawer:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
        String item = System.getProperty("item", "");
        // Titles are compared exactly, case included, and every item whose title equals the name
        // is run.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(item)) {
                ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START);
                drawer.getMenu().performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        ShadowLooper.idleMainLooper();
        System.out.println("Screen:");
        print(activity.findViewById(R.id.drawerLayout).getRootView(), drawer);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw. NATIVE graphics mode is what lets draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void print(View view, View drawer) {
        // The drawer's whole subtree and any view that is not VISIBLE are skipped, children
        // included, and TextViews with no text print nothing.
        if (view == drawer || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), drawer);
            }
        }
    }
}
