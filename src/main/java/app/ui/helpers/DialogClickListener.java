/*
 * Dialog button handler where type decides both what target must be and what a tap does. Type 0
 * opens a website in a browser. Every other type opens this app's system settings page through a
 * chooser and starts it with a launcher held by the target fragment, so the result returns to that
 * fragment.
 */
package app.ui.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import rentato.ru.residentcabinetandroid.R;
import rentato.ru.residentcabinetandroid.data.repository.PreferenceRepository;
import rentato.ru.residentcabinetandroid.view.enter.onboarding.OnBoardingFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCommentCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketCreateFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.TicketReturnFragment;
import rentato.ru.residentcabinetandroid.view.main.care_service.upload_documents.JalraLixOwnerFilesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Its runtime class must match type (a Context for 0, the matching fragment otherwise); a
     * mismatch throws ClassCastException in onClick.
     */
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        // Type 0 is handled before the switch, so the switch only ever sees other values.
        if (i == 0) {
            Context context = (Context) this.target;
            Intrinsics.checkNotNullParameter(context, "$context");
            // The site string resource is a format filled with the website value from
            // PreferenceRepository, and the result is parsed as the URI for the VIEW intent.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.solnechnogorsk_site, PreferenceRepository.INSTANCE.getMoeWebsite()))));
            return;
        }
        switch (i) {
            case 1:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.target;
                Intrinsics.checkNotNullParameter(onBoardingFragment, "this$0");
                // The "package:" prefix plus this app's package name forms the URI the app-details
                // settings screen needs to show this app rather than a list.
                Intent createChooser = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + onBoardingFragment.requireActivity().getPackageName())), "Включите разрешения");
                // Launching through the fragment's result launcher sends control back to that
                // fragment's callback when the user leaves settings.
                onBoardingFragment.getResultLauncher().launch(createChooser);
                return;
            case 2:
                TicketCommentCreateFragment commentFragment = (TicketCommentCreateFragment) this.target;
                Intrinsics.checkNotNullParameter(commentFragment, "this$0");
                Intent createChooser2 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + commentFragment.requireActivity().getPackageName())), "Включите разрешения");
                // The settings chooser goes through filePickerLauncher, so returning from settings
                // reaches the same callback as a file pick.
                commentFragment.filePickerLauncher.launch(createChooser2);
                return;
            case 3:
                TicketCreateFragment createFragment = (TicketCreateFragment) this.target;
                Intrinsics.checkNotNullParameter(createFragment, "this$0");
                Intent createChooser3 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + createFragment.requireActivity().getPackageName())), "Включите разрешения");
                // Unlike cases 2, 4 and default, this fragment has a separate settingsLauncher.
                createFragment.settingsLauncher.launch(createChooser3);
                return;
            case 4:
                TicketReturnFragment returnFragment = (TicketReturnFragment) this.target;
                Intrinsics.checkNotNullParameter(returnFragment, "this$0");
                Intent createChooser4 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + returnFragment.requireActivity().getPackageName())), "Включите разрешения");
                returnFragment.filePickerLauncher.launch(createChooser4);
                return;
            // Catches every type not matched above, including negatives and 5 or more, so any such
            // type expects a JalraLixOwnerFilesFragment as target.
            default:
                JalraLixOwnerFilesFragment uploadFragment = (JalraLixOwnerFilesFragment) this.target;
                Intrinsics.checkNotNullParameter(uploadFragment, "this$0");
                Intent createChooser5 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + uploadFragment.requireActivity().getPackageName())), "Включите разрешения");
                uploadFragment.filePickerLauncher.launch(createChooser5);
                return;
        }
    }
}
