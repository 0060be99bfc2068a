/*
 * Reads the updateCounter navigation argument from a Bundle into a map and gives value equality,
 * hashing and text over it. fromBundle always stores the key and defaults it to false, so
 * getUpdateCounter is safe to call on its result.
 */
package ui;

import android.os.Bundle;

import java.util.HashMap;

public final class MainMarketplaceFragmentArgs {
    public final HashMap values = new HashMap();

    public static MainMarketplaceFragmentArgs fromBundle(Bundle bundle) {
        MainMarketplaceFragmentArgs mainMarketplaceFragmentArgs = new MainMarketplaceFragmentArgs();
        // The loader is set before any read so the Bundle can unparcel values with this class's
        // loader.
        bundle.setClassLoader(MainMarketplaceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("updateCounter")) {
            mainMarketplaceFragmentArgs.values.put("updateCounter", bundle.getBoolean("updateCounter"));
        } else {
            mainMarketplaceFragmentArgs.values.put("updateCounter", Boolean.FALSE);
        }
        return mainMarketplaceFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MainMarketplaceFragmentArgs.class != obj.getClass()) {
            return false;
        }
        MainMarketplaceFragmentArgs mainMarketplaceFragmentArgs = (MainMarketplaceFragmentArgs) obj;
        return this.values.containsKey("updateCounter") == mainMarketplaceFragmentArgs.values.containsKey("updateCounter") && getUpdateCounter() == mainMarketplaceFragmentArgs.getUpdateCounter();
    }

    public final boolean getUpdateCounter() {
        // On an instance made with the bare constructor the map is empty, so unboxing the null
        // throws NullPointerException.
        return ((Boolean) this.values.get("updateCounter")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // True gives 32 and false gives 31, in line with equals, which compares only this flag.
        return (getUpdateCounter() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "MainMarketplaceFragmentArgs{updateCounter=" + getUpdateCounter() + "}";
    }
}
