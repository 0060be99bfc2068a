package app.sheets;

import androidx.viewpager.widget.ViewPager;

import rentato.ru.residentcabinetandroid.databinding.MarketplaceMainScreenBinding;
import rentato.ru.residentcabinetandroid.databinding.OrderCardMpBinding;

import app.tabs.TabItem;
import app.tabs.TabSelectListener;

/**
 * Moves a pager to the chosen tab's position; kind selects how target is cast, so a mismatched
 * kind and target fails with ClassCastException.
 */
public final class PageSelectListener implements TabSelectListener {

    public final int kind;
    public final Object target;

    public PageSelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTabSelected(TabItem item) {
        switch(kind) {
            case 0:
                ((OrderCardMpBinding)target).pager.setCurrentItem(item.position);
                break;
            case 1:
                ((MarketplaceMainScreenBinding)target).pagerView.setCurrentItem(item.position);
                break;
            // Any kind other than 0 or 1 expects a plain ViewPager.
            default:
                ((ViewPager)target).setCurrentItem(item.position);
                break;
        }
    }

    @Override
    public void onTabUnselected() {
    }

    @Override
    public void onTabReselected() {}
}
