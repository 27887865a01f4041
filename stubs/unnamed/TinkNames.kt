// Stand-ins for the renamed Tink names that PrefsStore calls (key templates, registry, key and
// keyset messages, keyset handle): each hands the cryptography to the real Tink package.
package unnamed

import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.Registry
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.config.TinkFips
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.protobuf.ByteString
import java.io.IOException
import java.security.SecureRandom

object KeyTemplateCatalog {
    fun get(name: String) = KeyTemplateProto(KeyTemplates.get(name))
}

class KeyTemplateProto(@JvmField val template: KeyTemplate) {
    fun getOutputPrefixType(): PrefixType = PrefixType.valueOf(template.outputPrefixType.name)
}

enum class PrefixType { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

enum class MaterialType { SYMMETRIC, REMOTE }

/** The real configs register Tink's own wrappers and key managers; these calls only keep their place. */
object PrimitiveRegistry {
    fun registerPrimitiveWrapper(wrapper: Any) {}

    fun registerKeyManager(manager: KeyManager, newKeyAllowed: Boolean) {}

    fun newKeyData(template: KeyTemplateProto) = KeyDataProto(Registry.newKeyData(template.template).toBuilder())
}

object DeterministicCipherConfig {
    @JvmField val initMarker: Unit = DeterministicAeadConfig.register()
}

object AeadCipherConfig {
    fun register() = AeadConfig.register()
}

object FipsMode {
    fun isEnabled() = TinkFips.useOnlyFips()
}

object KeyLock {
    @JvmField val KEY_GEN_LOCK = Any()
}

object DeterministicCipherWrapper {
    @JvmField val WRAPPER = Any()
}

object RandomIds {
    private val random = SecureRandom()

    fun nextInt() = random.nextInt()
}

class AesSivKeyProto

class PrimitiveFactory(kind: Int, @JvmField val primitiveClass: Class<*>)

/** A key manager: the primitives it makes and a factory for new keys of its type. */
class KeyManager(keyClass: Class<*>, factories: Array<PrimitiveFactory>, @JvmField val kind: Int) {
    @JvmField val primitiveFactories: Map<Class<*>, PrimitiveFactory> = factories.associateBy { it.primitiveClass }

    /**
     * Gives the AES-SIV type URL whatever keyClass is, while a Tink key manager reports the type
     * of its own keys.
     */
    fun getKeyType() = "type.googleapis.com/google.crypto.tink.AesSivKey"

    fun keyFactory() = KeyFactory(getKeyType())
}

class KeyFactory(private val typeUrl: String) {
    /**
     * Hands the format back as given, while Tink's key factory parses the bytes into a format
     * message and throws on malformed ones.
     */
    fun parseKeyFormat(format: SerializedBytes) = format

    /**
     * Accepts any format, while Tink's key factory throws on an invalid one.
     */
    fun validateKeyFormat(format: SerializedBytes) {}

    fun createKey(format: SerializedBytes) = SerializedBytes(
        Registry.newKeyData(KeyTemplate.create(typeUrl, format.bytes, KeyTemplate.OutputPrefixType.RAW)).value.toByteArray(),
    )
}

class SerializedBytes(@JvmField val bytes: ByteArray) {
    fun toByteString() = this
}

class InvalidProtoException(message: String) : IOException(message)

/** A message builder: callers edit [instance], which build() hands out. */
open class MessageBuilder(@JvmField var instance: Any) {
    /**
     * Does nothing, so build() hands out the very instance callers keep editing, while protobuf's
     * copyOnWrite copies a built message before it is changed.
     */
    fun copyOnWrite() {}

    fun build(): Any = instance
}

class KeysetBuilder : MessageBuilder(KeysetProto())

class KeysetProto(@JvmField val keyset: Keyset.Builder = Keyset.newBuilder()) {
    fun addKey(key: KeysetKey) {
        keyset.addKey(key.key)
    }

    fun getKeyList(): List<KeysetKey> = keyset.keyList.map { KeysetKey(it.toBuilder()) }
}

class KeysetKey(@JvmField val key: Keyset.Key.Builder = Keyset.Key.newBuilder()) {
    fun setKeyData(data: KeyDataProto) {
        key.setKeyData(data.data)
    }

    fun setKeyId(id: Int) {
        key.keyId = id
    }

    fun setEnabledStatus() {
        key.status = KeyStatusType.ENABLED
    }

    fun setOutputPrefixType(type: PrefixType) {
        key.outputPrefixType = OutputPrefixType.valueOf(type.name)
    }

    fun getKeyId() = key.keyId

    companion object {
        fun newBuilder() = MessageBuilder(KeysetKey())
    }
}

class KeyDataProto(@JvmField val data: KeyData.Builder = KeyData.newBuilder()) {
    fun setTypeUrl(url: String) {
        data.typeUrl = url
    }

    fun setValue(value: SerializedBytes) {
        data.value = ByteString.copyFrom(value.bytes)
    }

    fun setKeyMaterialType(type: MaterialType) {
        data.keyMaterialType = KeyData.KeyMaterialType.valueOf(type.name)
    }

    companion object {
        fun newBuilder() = MessageBuilder(KeyDataProto())
    }
}

/** A keyset ready for use; getPrimitive gives the cipher its keys make (AES-SIV or AES-GCM). */
class KeysetHandle(@JvmField val handle: com.google.crypto.tink.KeysetHandle) {
    fun getPrimitive(primitive: Class<*>): Any = handle.getPrimitive(primitive)

    companion object {
        fun fromKeyset(keyset: KeysetProto) = KeysetHandle(CleartextKeysetHandle.fromKeyset(keyset.keyset.build()))
    }
}
