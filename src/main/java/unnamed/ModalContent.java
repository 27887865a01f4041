package unnamed;

import kotlin.jvm.functions.Function1;


/**
 * A modal dialog of the screen, which ModalHost shows over it: title, message, the label of its
 * text field (null: none), what OK does with the field's text, and onModal, through which it
 * closes itself (onModal(null)).
 */
public final class ModalContent {
    public final String title;
    public final String message;
    public final String fieldLabel;
    public final Function1 onConfirm;
    public final Function1 onModal;

    public ModalContent(String title, String message, String fieldLabel, Function1 onConfirm, Function1 onModal) {
        this.title = title;
        this.message = message;
        this.fieldLabel = fieldLabel;
        this.onConfirm = onConfirm;
        this.onModal = onModal;
    }

    public void close() {
        onModal.invoke(null);
    }
}
