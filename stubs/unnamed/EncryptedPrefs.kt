// Stand-ins for the renamed security-crypto names that PrefsStore kind 18 calls: the keyset
// manager builder (keysets kept in the preferences file, wrapped by the Keystore master key) and
// the encrypted SharedPreferences. The ciphers are real Tink primitives.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.TinkProtoKeysetFormat
import org.json.JSONArray
import java.security.KeyStore
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/** Loads the named keyset from the file, or makes one from the template and stores it there. */
class EncryptedPrefsBuilder {
    @JvmField var keyTemplate: KeyTemplateProto? = null
    @JvmField var context: Context? = null
    @JvmField var keysetName: String? = null
    @JvmField var prefFileName: String? = null
    @JvmField var masterKeyUri: String? = null

    /** The keyset manager after build(): a PrefsStore over the keyset's builder. */
    @JvmField var manager: PrefsStore? = null

    fun build(): EncryptedPrefsBuilder {
        val file = context!!.getSharedPreferences(prefFileName, 0)
        val master = MasterKeyAead(masterKeyUri!!.removePrefix("android-keystore://"))
        val builder = KeysetBuilder()
        val keysetManager = PrefsStore(KEYSET_MANAGER, builder)
        val stored = file.getString(keysetName, null)
        if (stored != null) {
            val handle = TinkProtoKeysetFormat.parseEncryptedKeyset(Base64.getDecoder().decode(stored), master, NO_DATA)
            builder.instance = KeysetProto(CleartextKeysetHandle.getKeyset(handle).toBuilder())
        } else {
            keysetManager.addKey(keyTemplate!!)
            val keyset = (builder.instance as KeysetProto).keyset
            keyset.primaryKeyId = keyset.getKey(0).keyId
            val sealed = TinkProtoKeysetFormat.serializeEncryptedKeyset(keysetManager.getKeysetHandle().handle, master, NO_DATA)
            file.edit().putString(keysetName, Base64.getEncoder().encodeToString(sealed)).commit()
        }
        manager = keysetManager
        return this
    }

    private companion object {
        const val KEYSET_MANAGER = 2
    }
}

private val NO_DATA = ByteArray(0)

/** AES-GCM with the Keystore key of this alias; the 12-byte IV leads the ciphertext. */
private class MasterKeyAead(private val alias: String) : Aead {
    private fun cipher(mode: Int, iv: ByteArray?): Cipher {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        if (iv == null) cipher.init(mode, keyStore.getKey(alias, null)) else cipher.init(mode, keyStore.getKey(alias, null), GCMParameterSpec(128, iv))
        return cipher
    }

    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray): ByteArray {
        val cipher = cipher(Cipher.ENCRYPT_MODE, null)
        cipher.updateAAD(associatedData)
        return cipher.iv + cipher.doFinal(plaintext)
    }

    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray): ByteArray {
        val cipher = cipher(Cipher.DECRYPT_MODE, ciphertext.copyOf(12))
        cipher.updateAAD(associatedData)
        return cipher.doFinal(ciphertext, 12, ciphertext.size - 12)
    }
}

/**
 * SharedPreferences over a plain file whose names are encrypted deterministically (so a name can
 * be looked up) and whose values are encrypted with AES-GCM bound to their name, both stored as
 * Base64. The keysets in the same file stay out of reads, and clear() keeps them.
 */
class EncryptedPrefsAdapter(
    private val file: SharedPreferences,
    private val values: Aead,
    private val names: DeterministicAead,
) : SettingsStore {
    private val listeners = LinkedHashSet<SharedPreferences.OnSharedPreferenceChangeListener>()

    private fun storedName(name: String) =
        Base64.getEncoder().encodeToString(names.encryptDeterministically(name.toByteArray(), NO_DATA))

    private fun plainName(stored: String) = String(names.decryptDeterministically(Base64.getDecoder().decode(stored), NO_DATA))

    private fun isKeyset(stored: String) = stored.startsWith("__androidx_security_crypto_encrypted_prefs_")

    /** A value is its type letter and its text: s, S (a JSON array), i, l, f or b. */
    private fun read(name: String): Any? {
        val stored = storedName(name)
        val sealed = file.getString(stored, null) ?: return null
        val text = String(values.decrypt(Base64.getDecoder().decode(sealed), stored.toByteArray()))
        val body = text.substring(1)
        return when (text[0]) {
            's' -> body
            'S' -> JSONArray(body).let { array -> (0 until array.length()).mapTo(LinkedHashSet()) { array.getString(it) } }
            'i' -> body.toInt()
            'l' -> body.toLong()
            'f' -> body.toFloat()
            else -> body.toBoolean()
        }
    }

    override fun getAll(): MutableMap<String, *> =
        file.all.keys.filterNot(::isKeyset).map(::plainName).associateWithTo(LinkedHashMap()) { read(it) }

    override fun getString(key: String, defValue: String?) = read(key) as String? ?: defValue

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValues: MutableSet<String>?) = read(key) as MutableSet<String>? ?: defValues

    override fun getInt(key: String, defValue: Int) = read(key) as Int? ?: defValue

    override fun getLong(key: String, defValue: Long) = read(key) as Long? ?: defValue

    override fun getFloat(key: String, defValue: Float) = read(key) as Float? ?: defValue

    override fun getBoolean(key: String, defValue: Boolean) = read(key) as Boolean? ?: defValue

    override fun contains(key: String) = file.contains(storedName(key))

    override fun edit(): SharedPreferences.Editor = Editor()

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        listeners.remove(listener)
    }

    /** Collects the changes (null removes a name) and writes them sealed when committed. */
    private inner class Editor : SharedPreferences.Editor {
        private val changes = LinkedHashMap<String, String?>()
        private var clearAll = false

        private fun put(key: String, type: Char, text: String) = apply { changes[key] = type + text }

        override fun putString(key: String, value: String?) = if (value == null) remove(key) else put(key, 's', value)

        override fun putStringSet(key: String, values: MutableSet<String>?) =
            if (values == null) remove(key) else put(key, 'S', JSONArray(values).toString())

        override fun putInt(key: String, value: Int) = put(key, 'i', value.toString())

        override fun putLong(key: String, value: Long) = put(key, 'l', value.toString())

        override fun putFloat(key: String, value: Float) = put(key, 'f', value.toString())

        override fun putBoolean(key: String, value: Boolean) = put(key, 'b', value.toString())

        override fun remove(key: String) = apply { changes[key] = null }

        override fun clear() = apply { clearAll = true }

        override fun commit() = write().commit().also { notifyListeners() }

        override fun apply() {
            write().apply()
            notifyListeners()
        }

        private fun write(): SharedPreferences.Editor {
            val editor = file.edit()
            if (clearAll) file.all.keys.filterNot(::isKeyset).forEach { editor.remove(it) }
            for ((name, text) in changes) {
                val stored = storedName(name)
                if (text == null) {
                    editor.remove(stored)
                } else {
                    editor.putString(stored, Base64.getEncoder().encodeToString(values.encrypt(text.toByteArray(), stored.toByteArray())))
                }
            }
            return editor
        }

        private fun notifyListeners() {
            for (name in changes.keys) listeners.forEach { it.onSharedPreferenceChanged(this@EncryptedPrefsAdapter, name) }
        }
    }
}
