package app.events;

/**
 * One command class covers many no-argument view calls, selected by type from 0 to 13. Any other
 * value shows the unauthorized error.
 */
public final class ViewStateCommand extends w5.b_2 {
    public final int type;

    public ViewStateCommand(int type) {
        // The command is registered with the a_2 class, like the other commands here except
        // RecalibrationCommand.
        super(x5.a_2.class);
        this.type = type;
    }

    @Override
    public final void a(v5.e_2 view) {
        dispatch((CabinetEventListener) view);
    }

    /**
     * The cases are numbered. Renumbering breaks every caller that creates this command by its
     * number.
     */
    public final void dispatch(CabinetEventListener cabinetEventListener) {
        switch (this.type) {
            case 0:
                cabinetEventListener.close();
                return;
            case 1:
                cabinetEventListener.showLoading();
                return;
            case 2:
                cabinetEventListener.hideLoading();
                return;
            case 3:
                cabinetEventListener.showReadingInput();
                return;
            case 4:
                cabinetEventListener.hideReadingInput();
                return;
            case 5:
                cabinetEventListener.showSendButton();
                return;
            case 6:
                cabinetEventListener.hideSendButton();
                return;
            case 7:
                cabinetEventListener.showSuccess();
                return;
            case 8:
                cabinetEventListener.showEditNameButton();
                return;
            case 9:
                cabinetEventListener.hideEditNameButton();
                return;
            case 10:
                cabinetEventListener.showKeyboard();
                return;
            case 11:
                cabinetEventListener.hideKeyboard();
                return;
            case 12:
                cabinetEventListener.showNoConnectionError();
                return;
            case 13:
                cabinetEventListener.showServerError();
                return;
            default:
                cabinetEventListener.showUnauthorizedError();
                return;
        }
    }
}
