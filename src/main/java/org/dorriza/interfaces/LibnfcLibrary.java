/*
 * Binds the native libnfc library through JNA. The static fields find and load the library, and
 * each abstract method maps onto the libnfc C function of the same name. The nested handle classes
 * and constant groups supply the typed pointers and integer codes those functions take and return.
 * nfc_init fills a PointerByReference whose value is wrapped as an nfc_context for nfc_open and
 * nfc_exit, and the nfc_device returned by nfc_open is what the initiator_, target_ and device_
 * calls act on until nfc_close. Overloads of one name differ only in the Java types JNA marshals,
 * and every @Deprecated variant takes a plain Pointer as its first argument.
 */
package org.dorriza.interfaces;

import com.ochafik.lang.jnaerator.runtime.LibraryExtractor;
import com.ochafik.lang.jnaerator.runtime.MangledFunctionMapper;
import com.ochafik.lang.jnaerator.runtime.NativeSize;
import com.ochafik.lang.jnaerator.runtime.NativeSizeByReference;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public interface LibnfcLibrary extends Library {
	/**
	 * Interface fields initialise in textual order, so this path has to be resolved before
	 * JNA_NATIVE_LIB and INSTANCE below can use it.
	 */
	String JNA_LIBRARY_NAME = LibraryExtractor.getLibraryPath("libnfc", true, LibnfcLibrary.class);
    NativeLibrary JNA_NATIVE_LIB = NativeLibrary.getInstance(LibnfcLibrary.JNA_LIBRARY_NAME, MangledFunctionMapper.DEFAULT_OPTIONS);
    /**
     * JNA proxy through which every method of this interface is called. A failure to find or load
     * the library surfaces when the interface is first initialised, for example on the first
     * access to INSTANCE. The int constants are compile-time constants, so reading them neither
     * initialises the interface nor loads the library.
     */
    LibnfcLibrary INSTANCE = (LibnfcLibrary)Native.loadLibrary(LibnfcLibrary.JNA_LIBRARY_NAME, LibnfcLibrary.class, MangledFunctionMapper.DEFAULT_OPTIONS);
	/**
	 * Every error code here is negative and only NFC_SUCCESS is 0, so a negative int result from
	 * the calls below can be matched against these values.
	 */
	public final static int NFC_EIO = -1;
	/**
	 * Internal Error<br>
	 * C type : int
	 */
	public final static int NFC_ESOFT = -80;
	/**
	 * Not Implemented Yet<br>
	 * C type : int
	 */
	public final static int NFC_ENOTIMPL = -8;
	/**
	 * MIFARE Authentication Failed<br>
	 * C type : int
	 */
	public final static int NFC_EMFCAUTHFAIL = -30;
	/**
	 * Everything went successful<br>
	 * C type : int
	 */
	public final static int NFC_SUCCESS = 0;
	/**
	 * Error Overflow<br>
	 * C type : int
	 */
	public final static int NFC_EOVFLOW = -5;
	/**
	 * ISO14443-3 Transmission Error<br>
	 * C type : int
	 */
	public final static int NFC_ERFTRANS = -20;
	/**
	 * Invalid Argument(s)<br>
	 * C type : int
	 */
	public final static int NFC_EINVARG = -2;
	/**
	 * Operation Aborted<br>
	 * C type : int
	 */
	public final static int NFC_EOPABORTED = -7;
	/**
	 * Operation Timeout<br>
	 * C type : int
	 */
	public final static int NFC_ETIMEOUT = -6;
	/**
	 * Chip Error<br>
	 * C type : int
	 */
	public final static int NFC_ECHIP = -90;
	/**
	 * No Such Device<br>
	 * C type : int
	 */
	public final static int NFC_ENOTSUCHDEV = -4;
	/**
	 * Target Released<br>
	 * C type : int
	 */
	public final static int NFC_ETGRELEASED = -10;
	/**
	 * Define the size of 'struct nfc_connstring' (see bellow)<br>
	 * C type : int
	 */
	public final static int NFC_BUFSIZE_CONNSTRING = 1024;
	/**
	 * Device Not Supported<br>
	 * C type : int
	 */
	public final static int NFC_EDEVNOTSUPP = -3;
    /**
     * The new context's address is written into the reference. Wrap it with new
     * nfc_context(ref.getValue()) before passing it to nfc_open or nfc_exit.
     */
    void nfc_init(PointerByReference context);
    void nfc_exit(nfc_context context);
    @Deprecated 
    int nfc_register_driver(Pointer driver);
    int nfc_register_driver(PointerByReference driver);
    /**
     * The connstring handle carries the address of a NUL-terminated connection string held in a
     * buffer of NFC_BUFSIZE_CONNSTRING bytes, such as one slot filled by nfc_list_devices.
     */
    nfc_device nfc_open(nfc_context context, nfc_connstring connstring);
    /**
     * Close each device opened on a context before calling nfc_exit on that context.
     */
    void nfc_close(nfc_device device);
    @Deprecated 
    int nfc_abort_command(Pointer device);
    int nfc_abort_command(PointerByReference device);
    @Deprecated 
    NativeSize nfc_list_devices(Pointer context, Pointer connstrings, NativeSize connstringsLen);
    /**
     * connstrings must point to connstringsLen consecutive slots of NFC_BUFSIZE_CONNSTRING bytes
     * each. For example, 8 slots need 8 * 1024 = 8192 bytes, and slot i starts at offset i * 1024.
     * The NativeSize result says how many slots were filled.
     */
    NativeSize nfc_list_devices(PointerByReference context, Pointer connstrings, NativeSize connstringsLen);
    @Deprecated 
    int nfc_idle(Pointer device);
    int nfc_idle(PointerByReference device);
    /**
     * Puts the device into initiator mode, which the nfc_initiator_* calls below rely on.
     */
    int nfc_initiator_init(nfc_device device);
    @Deprecated 
    int nfc_initiator_init_secure_element(Pointer device);
    int nfc_initiator_init_secure_element(PointerByReference device);
    /**
     * initData may be null with initDataLen 0. On success the selected target is written into
     * target.
     */
    int nfc_initiator_select_passive_target(nfc_device device, nfc_modulation.ByValue modulation, ByteByReference initData, NativeSize initDataLen, nfc_target target);
    int nfc_initiator_select_passive_target(nfc_device device, nfc_modulation.ByValue modulation, byte[] initData, NativeSize initDataLen, nfc_target target);
    /**
     * JNA needs a Structure[] argument to occupy contiguous native memory, such as an array made
     * with toArray. targetsMax must not exceed the array's length, and the int result is the
     * number of entries filled.
     */
    int nfc_initiator_list_passive_targets(nfc_device device, nfc_modulation.ByValue modulation, nfc_target[] targets, NativeSize targetsMax);
    /**
     * JNA passes a by-reference struct as the address of its first element, so modulations must be
     * the first of modulationsLen contiguously allocated entries.
     */
    int nfc_initiator_poll_target(nfc_device device, nfc_modulation.ByReference modulations, NativeSize modulationsLen, byte pollNr, byte period, nfc_target target);
    @Deprecated 
    int nfc_initiator_select_dep_target(Pointer device, int depMode, int baudRate, nfc_dep_info depInfo, nfc_target target, int timeout);
    int nfc_initiator_select_dep_target(PointerByReference device, int depMode, int baudRate, nfc_dep_info depInfo, nfc_target target, int timeout);
    @Deprecated 
    int nfc_initiator_poll_dep_target(Pointer device, int depMode, int baudRate, nfc_dep_info depInfo, nfc_target target, int timeout);
    int nfc_initiator_poll_dep_target(PointerByReference device, int depMode, int baudRate, nfc_dep_info depInfo, nfc_target target, int timeout);
    @Deprecated 
    int nfc_initiator_deselect_target(Pointer device);
    int nfc_initiator_deselect_target(PointerByReference device);
    /**
     * txLen is the number of bytes sent from txBuffer, for example 2 for a two-byte command. rxLen
     * caps how many bytes may be written into rxBuffer and must not exceed its capacity. On
     * success the int result is the number of bytes received.
     */
    int nfc_initiator_transceive_bytes(nfc_device device, byte[] txBuffer, NativeSize txLen, ByteBuffer rxBuffer, NativeSize rxLen, int timeout);
    @Deprecated
    int nfc_initiator_transceive_bits(Pointer device, Pointer txBuffer, NativeSize txBits, Pointer txParity, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity);
    /**
     * Bit counts, not byte counts, size these exchanges. The buffer needs ceil(txBits / 8) bytes,
     * so 7 bits fit in 1 byte and 20 bits need 3. The parity arrays are sized per byte the same
     * way.
     */
    int nfc_initiator_transceive_bits(PointerByReference device, byte[] txBuffer, NativeSize txBits, byte[] txParity, ByteBuffer rxBuffer, NativeSize rxBits, ByteBuffer rxParity);
    int nfc_initiator_transceive_bits(PointerByReference device, Pointer txBuffer, NativeSize txBits, Pointer txParity, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity);

    @Deprecated
    int nfc_initiator_transceive_bytes_timed(Pointer device, Pointer txBuffer, NativeSize txLen, Pointer rxBuffer, NativeSize rxLen, IntByReference cycles);
    /**
     * The _timed forms also write a cycle count into cycles, so an IntBuffer passed there needs
     * room for at least one int.
     */
    int nfc_initiator_transceive_bytes_timed(PointerByReference device, byte[] txBuffer, NativeSize txLen, ByteBuffer rxBuffer, NativeSize rxLen, IntBuffer cycles);
    int nfc_initiator_transceive_bytes_timed(PointerByReference device, Pointer txBuffer, NativeSize txLen, Pointer rxBuffer, NativeSize rxLen, IntByReference cycles);
    @Deprecated 
    int nfc_initiator_transceive_bits_timed(Pointer device, Pointer txBuffer, NativeSize txBits, Pointer txParity, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity, IntByReference cycles);
    int nfc_initiator_transceive_bits_timed(PointerByReference device, byte[] txBuffer, NativeSize txBits, byte[] txParity, ByteBuffer rxBuffer, NativeSize rxBits, ByteBuffer rxParity, IntBuffer cycles);
    int nfc_initiator_transceive_bits_timed(PointerByReference device, Pointer txBuffer, NativeSize txBits, Pointer txParity, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity, IntByReference cycles);
    int nfc_initiator_target_is_present(nfc_device device, nfc_target target);
    @Deprecated 
    int nfc_target_init(Pointer device, nfc_target target, Pointer rxBuffer, NativeSize rxLen, int timeout);
    /**
     * Puts the device into target mode with the given target description. The first frame from the
     * initiator is written into rxBuffer, up to rxLen bytes.
     */
    int nfc_target_init(PointerByReference device, nfc_target target, ByteBuffer rxBuffer, NativeSize rxLen, int timeout);
    int nfc_target_init(PointerByReference device, nfc_target target, Pointer rxBuffer, NativeSize rxLen, int timeout);
    @Deprecated 
    int nfc_target_send_bytes(Pointer device, Pointer txBuffer, NativeSize txLen, int timeout);
    int nfc_target_send_bytes(PointerByReference device, byte[] txBuffer, NativeSize txLen, int timeout);
    int nfc_target_send_bytes(PointerByReference device, Pointer txBuffer, NativeSize txLen, int timeout);
    @Deprecated 
    int nfc_target_receive_bytes(Pointer device, Pointer rxBuffer, NativeSize rxLen, int timeout);
    int nfc_target_receive_bytes(PointerByReference device, ByteBuffer rxBuffer, NativeSize rxLen, int timeout);
    int nfc_target_receive_bytes(PointerByReference device, Pointer rxBuffer, NativeSize rxLen, int timeout);
    @Deprecated 
    int nfc_target_send_bits(Pointer device, Pointer txBuffer, NativeSize txBits, Pointer txParity);
    int nfc_target_send_bits(PointerByReference device, byte[] txBuffer, NativeSize txBits, byte[] txParity);
    int nfc_target_send_bits(PointerByReference device, Pointer txBuffer, NativeSize txBits, Pointer txParity);
    @Deprecated 
    int nfc_target_receive_bits(Pointer device, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity);
    int nfc_target_receive_bits(PointerByReference device, ByteBuffer rxBuffer, NativeSize rxBits, ByteBuffer rxParity);
    int nfc_target_receive_bits(PointerByReference device, Pointer rxBuffer, NativeSize rxBits, Pointer rxParity);
    @Deprecated 
    Pointer nfc_strerror(Pointer device);
    /**
     * The result points to a C string; read it with getString(0). nfc_strerror_r instead copies
     * the text into a caller buffer of bufferLen bytes.
     */
    Pointer nfc_strerror(PointerByReference device);
    @Deprecated 
    int nfc_strerror_r(Pointer device, Pointer buffer, NativeSize bufferLen);
    int nfc_strerror_r(PointerByReference device, ByteBuffer buffer, NativeSize bufferLen);
    int nfc_strerror_r(PointerByReference device, Pointer buffer, NativeSize bufferLen);
    void nfc_perror(nfc_device device, String message);
    @Deprecated 
    int nfc_device_get_last_error(Pointer device);
    int nfc_device_get_last_error(PointerByReference device);
    String nfc_device_get_name(nfc_device device);
    @Deprecated 
    Pointer nfc_device_get_connstring(Pointer device);
    Pointer nfc_device_get_connstring(PointerByReference device);
    @Deprecated
    int nfc_device_get_supported_modulation(Pointer device, int mode, PointerByReference modulations);
    /**
     * mode takes an nfc_mode value, N_TARGET (0) or N_INITIATOR (1), and selects which list is
     * reported.
     */
    int nfc_device_get_supported_modulation(PointerByReference device, int mode, IntBuffer[] modulations);
    int nfc_device_get_supported_modulation(PointerByReference device, int mode, PointerByReference modulations);
    int nfc_device_get_supported_baud_rate(nfc_device device, int mode, PointerByReference baudRates);
    /**
     * property takes an nfc_property value. The three timeout properties, NP_TIMEOUT_COMMAND to
     * NP_TIMEOUT_COM (0 to 2), take an int here. The flag properties from NP_HANDLE_CRC (3) upward
     * go through nfc_device_set_property_bool.
     */
    int nfc_device_set_property_int(nfc_device device, int property, int value);
    int nfc_device_set_property_bool(nfc_device device, int property, boolean enable);
    /**
     * crc receives the two CRC bytes computed over the first dataLen bytes of data, so it needs
     * room for 2 bytes. The _append forms write those 2 bytes directly after the data, so a 4-byte
     * frame needs a buffer of at least 6 bytes.
     */
    void iso14443a_crc(ByteBuffer data, NativeSize dataLen, ByteBuffer crc);
    void iso14443a_crc_append(ByteBuffer data, NativeSize dataLen);
    void iso14443b_crc(ByteBuffer data, NativeSize dataLen, ByteBuffer crc);
    void iso14443b_crc_append(ByteBuffer data, NativeSize dataLen);
    /**
     * The result points into data at the start of the historical bytes, and their count is written
     * into histLen.
     */
    Pointer iso14443a_locate_historical_bytes(ByteBuffer data, NativeSize dataLen, NativeSizeByReference histLen);
    /**
     * Releases memory that libnfc allocated and handed back through a PointerByReference, such as
     * the strings from nfc_device_get_information_about and str_nfc_target.
     */
    void nfc_free(Pointer ptr);
    String nfc_version();
    int nfc_device_get_information_about(nfc_device device, PointerByReference information);
    String str_nfc_modulation_type(int modulationType);
    String str_nfc_baud_rate(int baudRate);
    /**
     * output receives the address of a newly allocated description of target. Read it with
     * getValue().getString(0), then release it by passing getValue() to nfc_free.
     */
    int str_nfc_target(PointerByReference output, nfc_target target, boolean verbose);
    /**
     * Each handle holds only a native address. Separate subclasses stop a context from being
     * passed where a device is declared, and the no-argument constructor lets JNA build one when a
     * native function returns the handle.
     */
    public static class nfc_device extends PointerType {
        public nfc_device(Pointer address) {
            super(address);
        }
        public nfc_device() {
            super();
        }
    };
    public static class nfc_context extends PointerType {
        public nfc_context(Pointer address) {
            super(address);
        }
        public nfc_context() {
            super();
        }
    };
    public static class nfc_driver extends PointerType {
        public nfc_driver(Pointer address) {
            super(address);
        }
        public nfc_driver() {
            super();
        }
    };
    /**
     * Wraps the address of a connection-string buffer rather than its characters. For example, new
     * nfc_connstring(mem.share(i * NFC_BUFSIZE_CONNSTRING)) picks slot i of an nfc_list_devices
     * result.
     */
    public static class nfc_connstring extends PointerType {
        public nfc_connstring(Pointer address) {
            super(address);
        }
        public nfc_connstring() {
            super();
        }
    };
    /**
     * Only the int value crosses to native code, so these numbers have to match libnfc's own
     * values. They are used by the baudRate arguments and str_nfc_baud_rate, with NBR_UNDEFINED at
     * 0 and the rates from 1 to 4.
     */
    public interface nfc_baud_rate {
        public final static int NBR_UNDEFINED = 0;
        public final static int NBR_106 = 1;
        public final static int NBR_212 = 2;
        public final static int NBR_424 = 3;
        public final static int NBR_847 = 4;
    };
    /**
     * Values passed as depMode to the dep_target calls, with 0 meaning undefined.
     */
    public interface nfc_dep_mode {
        public final static int NDM_UNDEFINED = 0;
        public final static int NDM_PASSIVE = 1;
        public final static int NDM_ACTIVE = 2;
    };
    public interface nfc_mode {
        public final static int N_TARGET = 0;
        public final static int N_INITIATOR = 1;
    };
    /**
     * Numbering starts at 1, so no modulation type here has the value 0. These ints are what
     * str_nfc_modulation_type takes.
     */
    public interface nfc_modulation_type {
        public final static int NMT_ISO14443A = 1;
        public final static int NMT_JEWEL = 2;
        public final static int NMT_ISO14443B = 3;
        public final static int NMT_ISO14443BI = 4;
        public final static int NMT_ISO14443B2SR = 5;
        public final static int NMT_ISO14443B2CT = 6;
        public final static int NMT_FELICA = 7;
        public final static int NMT_DEP = 8;
    };
    /**
     * Passed as the property argument to the nfc_device_set_property_int and _bool calls.
     */
    public interface nfc_property {
        public final static int NP_TIMEOUT_COMMAND = 0;
        public final static int NP_TIMEOUT_ATR = 1;
        public final static int NP_TIMEOUT_COM = 2;
        public final static int NP_HANDLE_CRC = 3;
        public final static int NP_HANDLE_PARITY = 4;
        public final static int NP_ACTIVATE_FIELD = 5;
        public final static int NP_ACTIVATE_CRYPTO1 = 6;
        /** Never stop until a tag is found */
        public final static int NP_INFINITE_SELECT = 7;
        /** Can receive Invalid Frames */
        public final static int NP_ACCEPT_INVALID_FRAMES = 8;
        /** Can receive multiple frames */
        public final static int NP_ACCEPT_MULTIPLE_FRAMES = 9;
        /** Automaticaly switch to ISO14443-4 */
        public final static int NP_AUTO_ISO14443_4 = 10;
        public final static int NP_EASY_FRAMING = 11;
        public final static int NP_FORCE_ISO14443_A = 12;
        public final static int NP_FORCE_ISO14443_B = 13;
        public final static int NP_FORCE_SPEED_106 = 14;
    };
}
