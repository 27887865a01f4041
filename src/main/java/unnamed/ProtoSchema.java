/*
 * Schema for a message type whose handled data lives in its unknown-field set and extensions.
 * Hashing, equality, serialized size and merging act on the unknown fields, and newInstance makes
 * fresh messages from the stored default instance.
 */
package unnamed;

public final class ProtoSchema implements SchemaBase {
    public final UnknownFieldSetSchema unknownFieldSetSchema;
    public final ExtensionSchema extensionSchema;
    public final BaseMessage defaultInstance;

    public ProtoSchema(UnknownFieldSetSchema unknownFieldSetSchema, ExtensionSchema extensionSchema, BaseMessage defaultInstance) {
        this.unknownFieldSetSchema = unknownFieldSetSchema;
        // getClass here only makes a null extension schema fail at construction.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final int hashCodeOf(Message message) {
        this.unknownFieldSetSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final void mergeFrom(Object message, Object data) {
        SchemaUtil.mergeUnknownFields(this.unknownFieldSetSchema, message, data);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldSetSchema.getClass();
        ((Message) message).unknownFields.isMutable = false;
        this.extensionSchema.getClass();
        CommonHelpers.castToExtendable(message);
        throw null;
    }

    @Override
    public final int serializedSize(Message message) {
        this.unknownFieldSetSchema.getClass();
        UnknownFields unknownFields = message.unknownFields;
        // A memoized size of -1 means it has not been computed yet. The sum is cached, so later
        // calls return at once.
        int i = unknownFields.memoizedSize;
        if (i == -1) {
            int sum = 0;
            for (int i2 = 0; i2 < unknownFields.count; i2++) {
                // Shifting right by 3 drops the wire-type bits to leave the field number. For
                // example, tag 26 gives 3.
                int tag = unknownFields.tags[i2] >>> 3;
                ByteData value = (ByteData) unknownFields.objects[i2];
                // Each entry is sized in message-set layout: the item group's start and end tags
                // (field 1, counted twice), a field-2 tag plus the field number, and the payload
                // as field-3 bytes.
                int tagSize1 = CodedSizes.computeTagSize(1) * 2;
                int tagSize2 = CodedSizes.computeTagSize(2);
                int fieldNumberSize = CodedSizes.computeUInt32SizeNoTag(tag);
                int valueSize = CodedSizes.computeBytesSize(3, value);
                sum += tagSize1 + tagSize2 + fieldNumberSize + valueSize;
            }
            unknownFields.memoizedSize = sum;
            i = sum;
        }
        return i;
    }

    @Override
    public final boolean isInitialized(Object object) {
        this.extensionSchema.getClass();
        CommonHelpers.castToExtendable(object);
        throw null;
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] data, int pos, int limit, Registers registers) {
        Message b = (Message) message;
        // The shared default unknown-field set is swapped for a new instance, so writes never
        // touch the shared one.
        if (b.unknownFields == UnknownFields.DEFAULT_INSTANCE) {
            b.unknownFields = UnknownFields.newInstance();
        }
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final void writeTo(Object message, FieldWriter writer) {
        this.extensionSchema.getClass();
        CommonHelpers.castToExtendable(message);
        throw null;
    }

    @Override
    public final boolean messagesEqual(Message message1, Message message2) {
        this.unknownFieldSetSchema.getClass();
        // Two messages compare equal here exactly when their unknown-field sets are equal.
        return message1.unknownFields.equals(message2.unknownFields);
    }

    @Override
    public final void mergeFromInput(Object message, CodedInput input, ExtensionLookup extensions) {
        this.unknownFieldSetSchema.getClass();
        UnknownFieldSetSchema.unknownFieldsOf(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final Object newInstance() {
        // A Message default gives a fresh mutable instance. Otherwise a builder from the default
        // builds a partial message, skipping required-field checks.
        BaseMessage obj = this.defaultInstance;
        if (obj instanceof Message) {
            return ((Message) obj).newMutableInstance();
        }
        return obj.newBuilder().buildPartial();
    }

}
