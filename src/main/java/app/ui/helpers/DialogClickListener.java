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

import delegates.FragmentDelegate;

import kotlin.coroutines.a_2;

/**
 * One click listener shared by several dialogs; type chooses the action and target must be the
 * matching object for that type.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        // Type 0 expects a Context and opens the site string formatted with the stored website
        // value in a viewer.
        if (i == 0) {
            Context context = (Context) this.target;
            a_2.g("$context", context);
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.solnechnogorsk_site, PreferenceRepository.INSTANCE.getMoeWebsite()))));
            return;
        }
        // Types 1 to 4 and the default each expect a different fragment as target; a wrong pairing
        // fails at the cast.
        switch (i) {
            case 1:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.target;
                FragmentDelegate[] fragmentDelegateArr = OnBoardingFragment.delegatedProperties;
                a_2.g("this$0", onBoardingFragment);
                // Opens this app's details settings page through a chooser so the user can grant
                // permissions, and launches it through the fragment's result launcher.
                Intent createChooser = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + onBoardingFragment.c1().getPackageName())), "Включите разрешения");
                onBoardingFragment.resultLauncher.a(createChooser);
                return;
            case 2:
                TicketCommentCreateFragment commentFragment = (TicketCommentCreateFragment) this.target;
                FragmentDelegate[] fragmentDelegateArr2 = TicketCommentCreateFragment.bindingProperties;
                a_2.g("this$0", commentFragment);
                Intent createChooser2 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + commentFragment.c1().getPackageName())), "Включите разрешения");
                // Ticket screens use their file picker launcher, so the result comes back to the
                // same callback as file picking.
                commentFragment.filePickerLauncher.a(createChooser2);
                return;
            case 3:
                TicketCreateFragment createFragment = (TicketCreateFragment) this.target;
                FragmentDelegate[] fragmentDelegateArr3 = TicketCreateFragment.properties;
                a_2.g("this$0", createFragment);
                Intent createChooser3 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + createFragment.c1().getPackageName())), "Включите разрешения");
                createFragment.filePickerLauncher.a(createChooser3);
                return;
            case 4:
                TicketReturnFragment returnFragment = (TicketReturnFragment) this.target;
                FragmentDelegate[] fragmentDelegateArr4 = TicketReturnFragment.bindingProperties;
                a_2.g("this$0", returnFragment);
                Intent createChooser4 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + returnFragment.c1().getPackageName())), "Включите разрешения");
                returnFragment.filePickerLauncher.a(createChooser4);
                return;
            // Any type other than 0 to 4 is treated as the upload owner files screen.
            default:
                JalraLixOwnerFilesFragment uploadFragment = (JalraLixOwnerFilesFragment) this.target;
                FragmentDelegate[] fragmentDelegateArr5 = JalraLixOwnerFilesFragment.bindingProperties;
                a_2.g("this$0", uploadFragment);
                Intent createChooser5 = Intent.createChooser(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + uploadFragment.c1().getPackageName())), "Включите разрешения");
                uploadFragment.filePickerLauncher.a(createChooser5);
                return;
        }
    }
}
