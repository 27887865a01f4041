package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the open modal (null: none) as a dialog over the content: its title, message, text field,
 * and OK / Cancel in ComposeBlock's dialog row. OK runs the modal's action with the typed text and
 * closes it; Cancel and back close it.
 */
public final class ModalHost {
    private ModalHost() {
    }

    public static void show(ModalContent modal, Object content, Composer composer, int changed) {
        composer.startGroup(modal == null ? 0x4D48 : modal.title.hashCode());
        if (modal != null) {
            BackHandler.bind(false, MeetingContent.act(modal::close), composer, 0, 1);
            FlagState text = StateHelpers.remember("", composer);
            Function0 confirm = () -> {
                modal.close();
                return modal.onConfirm.invoke(text.getValue());
            };
            // Cancel is the dialog row's dismiss: a Function0 and a Function1 at once, as CallbackLambda is.
            CallbackLambda cancel = new CallbackLambda(0, modal.onModal, null);
            Object field = modal.fieldLabel == null ? null : new MeetingContent.Block(item -> Widgets.textField(composer, (String) text.getValue(),
                    value -> {
                        text.setValue(value);
                        return Unit.INSTANCE;
                    }, TestTags.tag(ModifierCompanion.INSTANCE, "meet.modalfield", composer), modal.fieldLabel, true, false, false));
            Widgets.dialog(composer, cancel, new TextContent(modal.title), new TextContent(modal.message), field, null,
                    new ComposeBlock(confirm, cancel, null, 1));
        }
        composer.end(false);
        composer.call(content, null);
    }
}
