/*
 * Turns a tab selection into a page change, setting the tab's position as the pager's current
 * item. kind decides how target is read: 0 as OrderCardMpBinding with its pager, 1 as
 * MarketplaceMainScreenBinding with its pagerView, and any other value as a ViewPager itself.
 * Unselect and reselect do nothing.
 */
package app.sheets;

import androidx.viewpager.widget.ViewPager;

import rentato.ru.residentcabinetandroid.databinding.MarketplaceMainScreenBinding;
import rentato.ru.residentcabinetandroid.databinding.OrderCardMpBinding;

import com.google.android.material.tabs.TabLayout;

public final class PageSelectListener implements TabLayout.OnTabSelectedListener {

    public final int kind;
    public final Object target;

    public PageSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTabSelected(TabLayout.Tab item) {
        // If target does not match its kind, a ClassCastException is thrown only when a tab is
        // first selected, not at construction.
        switch(kind) {
            case 0:
                ((OrderCardMpBinding)target).pager.setCurrentItem(item.getPosition());
                break;
            case 1:
                ((MarketplaceMainScreenBinding)target).pagerView.setCurrentItem(item.getPosition());
                break;
            default:
                ((ViewPager)target).setCurrentItem(item.getPosition());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab item) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab item) {}
}
