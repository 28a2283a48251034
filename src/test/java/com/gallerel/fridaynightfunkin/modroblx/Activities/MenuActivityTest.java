package com.gallerel.fridaynightfunkin.modroblx.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.gallerel.fridaynightfunkin.modroblx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void tappingACategoryOpensItsTips() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.listview_menu);
        shadowOf(list).populateItems();
        list.getChildAt(3).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActivityTips.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("MENU_ID"));
    }
}
