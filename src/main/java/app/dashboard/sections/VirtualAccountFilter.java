/*
 * Decides whether an account model counts as a virtual account, with a stricter test chosen by
 * type, and exposes the global Koin container for injection.
 */
package app.dashboard.sections;

import rentato.ru.residentcabinetandroid.data.models.SmallAccountModel;

import org.koin.core.context.GlobalContext;

import app.generated.ResourceStrings;

public final class VirtualAccountFilter implements org.koin.core.component.KoinComponent {
    public final int type;
    public final ResourceStrings resources;

    public VirtualAccountFilter(ResourceStrings resources, int type) {
        this.type = type;
        this.resources = resources;
    }

    public final Boolean isVirtualAccount(SmallAccountModel smallAccountModel) {
        switch (this.type) {
            // Type 0 only compares the account's type string; every other type also requires
            // getHasAccountNumber() to be true. Calling equals on the literal means a null type
            // gives false instead of throwing.
            case 0:
                return Boolean.valueOf("virtualaccount".equals(smallAccountModel.getType()));
            default:
                return Boolean.valueOf(smallAccountModel.getHasAccountNumber() && "virtualaccount".equals(smallAccountModel.getType()));
        }
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        switch (this.type) {
            case 0:
                return GlobalContext.INSTANCE.get();
            default:
                return GlobalContext.INSTANCE.get();
        }
    }
}
