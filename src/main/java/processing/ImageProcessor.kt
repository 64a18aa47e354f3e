/*
 * A single open class whose integer `mode`, set by the chosen constructor, selects which behaviour
 * many interface methods perform: cropping JPEG packets or turning them into images, Base64 list
 * serialization, media retriever sources, loader factories, buffer-to-file writes and fixed-value
 * providers. In the GL constructors `mode` instead holds the texture or shader handle they
 * created. Many overrides ignore `mode` and return fixed defaults or do nothing. Callers must
 * construct with the mode matching the method they will call, because an unmatched mode falls to
 * the method's last branch and casts its argument to that branch's type.
 */
package processing

import a0.k1_2
import a0.u0_2
import a0.z0_2

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ImageReader
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log
import android.util.Size

import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.impl.d1_2
import androidx.camera.core.impl.e0_2
import androidx.camera.core.impl.m1_2

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi
import com.google.android.gms.internal.mlkit_vision_text_common.zzu

import app.compat.y0_2

import j4.h0_2
import j4.i0_2

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.ObjectOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.Executors

import m.b0_2

import n4.g0_2
import n4.z_2

import q4.a0_2
import q4.x_2

import tc.s0_2

import app.misc.j1_2

open class ImageProcessor : b0_2, r.b_2, androidx.camera.core.impl.o_2, androidx.camera.core.impl.s_2, p.a_2, b5.a_2,
    l4.a_2, n4.u_2, g4.d_2, n4.i_2, q4.n_2, q4.b0_2, g4.n_2, t4.a_2, zzu, tc.j_2, x5.b_2, zbkf {

    // Selects which of the merged implementations this instance performs; for GL objects it holds the handle.
    var mode : Int = 0

    /**
     * Stores the selector exactly as given, with no range check; each method decides what its
     * values mean.
     */
    constructor(src: Int) {
        mode = src
    }

    /**
     * Must run on a thread with a current GL context. With a null textureName it generates one
     * texture, keeps its name in `mode`, binds it to the external OES target on unit 0 while
     * `setup.b()` runs, then unbinds. A supplied name is adopted without touching GL state.
     */
    constructor(quality : Int, mipmapFilter: Int, textureName: Int?) {
        if (textureName == null) {
            val textureContainer = IntArray(1)
            GLES20.glGenTextures(1, textureContainer, 0)
            ha.c_2.b("glGenTextures")
            mode = textureContainer[0]
        } else {
            mode = textureName
        }
        if (textureName == null) {
            val setup = x1.b_2(4, this, null)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mode)
            ha.c_2.b("bind")
            setup.b()
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            ha.c_2.b("unbind")
        }
    }

    /**
     * On success `mode` holds the compiled shader handle. On failure the exception message carries
     * the shader type, the info log and the full source.
     */
    constructor(shaderType: Int, source: String) {
        val shader = GLES20.glCreateShader(shaderType)
        ha.c_2.b("glCreateShader type=" + shaderType)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
        if (compiled[0] == 0) {
            val errorMsg =
                "Could not compile shader ${shaderType}: '${GLES20.glGetShaderInfoLog(shader)}' source: ${source}"
            // The log is read into the message first, because deleting the shader discards it;
            // deleting before the throw leaves no shader handle behind once construction fails.
            GLES20.glDeleteShader(shader)
            throw RuntimeException(errorMsg)
        }
        mode = shader
    }

    /**
     * The second argument is not read; src 1 gives mode 1 and any other value, e.g. 7, gives mode
     * 0.
     */
    constructor(src: Int, unused: Int) : this(if (src != 1) 0 else 1)

    /**
     * Mode 23 is the AssetFileDescriptor case in setRetrieverSource.
     */
    constructor() : this(23)

    /**
     * Mode 13 decodes only the packet's crop region into a bitmap. Every other mode, including 15
     * reached through apply, wraps the whole JPEG byte array into an image through an ImageReader
     * sized to the packet.
     */
    fun processJpegPacket(packet: j0.c_2): j0.c_2 {
        when (mode) {
            13 -> {
                val region = packet.d
                val bytes = packet.a as ByteArray
                val decoder: BitmapRegionDecoder
                try {
                    // A JPEG the decoder cannot open surfaces as u0_2 with the IOException as
                    // cause.
                    decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.size, false)
                } catch (e: IOException) {
                    throw u0_2("Failed to decode JPEG.", e)
                }
                val bitmap = decoder.decodeRegion(region, BitmapFactory.Options())
                decoder.recycle()
                // The packet now holds the cropped bitmap, so its crop is the whole bitmap and the
                // transform moves by the crop's offset.
                val transform = Matrix(packet.f)
                // Example: a crop starting at (100, 50) adds a translation of (-100, -50), so the
                // crop's top-left corner in the source maps to (0, 0) in the new bitmap.
                transform.postTranslate(-region.left.toFloat(), -region.top.toFloat())
                return j0.c_2().apply {
                    a = bitmap
                    c = Size(bitmap.width, bitmap.height)
                    d = Rect(0, 0, bitmap.width, bitmap.height)
                    e = packet.e
                    f = transform
                }
            }
            else -> {
                val reader = ImageReader.newInstance(packet.c.width, packet.c.height, 256, 2)
                val readerProxy = j1_2(reader)
                val safeReader = a0.j1_2(readerProxy)
                val image = ImageProcessingUtil.b(safeReader, packet.a as ByteArray)
                safeReader.a()
                // Throws NullPointerException if no image was produced, so no packet leaves here
                // with a null image.
                Objects.requireNonNull(image)
                // The image takes the JPEG bytes' place; size, crop, rotation and transform stay.
                return j0.c_2().apply {
                    a = image
                    c = packet.c
                    d = packet.d
                    e = packet.e
                    f = packet.f
                }
            }
        }
    }

    /**
     * Mode 0 returns the decoded list as is, null included, and wraps I/O or class-loading
     * failures in RuntimeException. Other modes keep only String elements and let those exceptions
     * propagate; e.g. ["a", 3, null, "b"] becomes ["a", "b"].
     */
    fun deserializeList(s: String): List<*>? {
        when (mode) {
            0 -> {
                try {
                    return s0_2(ByteArrayInputStream(Base64.decode(s, 0))).readObject() as List<*>?
                } catch (e: IOException) {
                    throw RuntimeException(e)
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                val bytes = Base64.decode(s, 0)
                val decoded = s0_2(ByteArrayInputStream(bytes)).readObject()
                // A null decoded object fails this cast, unlike mode 0, which may return null.
                val items = decoded as List<*>
                val strings = ArrayList<Any?>()
                for (item in items) {
                    if (item is String) {
                        strings.add(item)
                    }
                }
                return strings
            }
        }
    }

    /**
     * The inverse of deserializeList: Java-serializes the list, then Base64-encodes it. Both
     * branches produce the same string; mode 0 turns an IOException, such as a non-serializable
     * element, into RuntimeException, while other modes throw it as declared.
     */
    @Throws(IOException::class)
    fun serializeList(list: List<*>?): String {
        when (mode) {
            0 -> {
                try {
                    val stream = ByteArrayOutputStream()
                    val objectStream = ObjectOutputStream(stream)
                    objectStream.writeObject(list)
                    // Flushing pushes the object stream's buffered bytes into the byte array
                    // before it is read.
                    objectStream.flush()
                    return Base64.encodeToString(stream.toByteArray(), 0)
                } catch (e: IOException) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                val stream = ByteArrayOutputStream()
                val objectStream = ObjectOutputStream(stream)
                objectStream.writeObject(list)
                objectStream.flush()
                return Base64.encodeToString(stream.toByteArray(), 0)
            }
        }
    }

    /**
     * Mode 23 reads an AssetFileDescriptor, passing its offset and length so only that slice is
     * used. Mode 24 wraps a ByteBuffer in a0_2. Any other mode expects a ParcelFileDescriptor.
     * Null data in modes other than 24 throws at the `!!`.
     */
    fun setRetrieverSource(media_metadata: MediaMetadataRetriever, data: Any?) {
        when (mode) {
            23 -> {
                val fd = (data as AssetFileDescriptor?)!!
                media_metadata.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            24 -> media_metadata.setDataSource(a0_2(data as ByteBuffer?))
            else -> media_metadata.setDataSource((data as ParcelFileDescriptor?)!!.fileDescriptor)
        }
    }

    fun setVisible(visible : Boolean)
    {
        return
    }

    fun setEnabled(enabled : Boolean)
    {
        return
    }

    override fun a(p0: m.o_2, p1: Boolean) {
        return
    }

    /**
     * Dispatches on mode. 13 and 15 both go through processJpegPacket, though only 13 takes its
     * cropping branch. 16 turns a packet holding an image into a k1_2 proxy. Modes without a
     * branch return the argument unchanged.
     */
    override fun apply(p1: Any?): Any? {
        when (mode) {
            12 -> {
                p1 as b0.a_2
                ByteArrayOutputStream()
                throw NullPointerException()
            }
            13 -> {
                return processJpegPacket(p1 as j0.c_2)
            }
            14 -> {
                p1 as b0.d_2
                throw NullPointerException()
            }
            15 -> {
                return processJpegPacket(p1 as j0.c_2)
            }
            16 -> {
                val packet = p1 as j0.c_2
                val image = packet.a as z0_2
                // Tag bundle and timestamp come from the image's existing info, while rotation and
                // transform come from the packet, so the proxy carries the packet's values.
                val tagBundle = image.R().b()
                val timestamp = image.R().c()
                val rotationDegrees = packet.e
                val transform = packet.f
                val imageInfo = a0.h_2(tagBundle, timestamp, rotationDegrees, transform)
                val proxy = k1_2(image, packet.c, imageInfo)
                // The packet's crop rect is passed to the proxy after it is built.
                proxy.c(packet.d)
                return proxy
            }
            17 -> {
                p1 as b0.f_2
                throw NullPointerException()
            }
        }
        return p1
    }

    /**
     * A fixed value whatever the mode, like the other no-argument overrides below.
     */
    override fun b(): m1_2
    {
        return m1_2.b
    }

    override fun c(): Long
    {
        return -1L
    }

    override fun d(): e0_2? {
        return null
    }

    override fun e(p0: Float): f7.a_2 {
        return tc.e_2.q(null)
    }

    /**
     * Reaches through the resource's drawable to its byte buffer and returns x_2 wrapping a byte
     * array of that buffer's content.
     */
    override fun f(p0: i0_2, p1: g4.k_2): i0_2 {
        val buffer = ((p0.b() as s4.c_2).b.a.a as f4.e_2).d.asReadOnlyBuffer()
        val bufferSize = a5.b_2.a
        val backingArray: b2.b_2? = if (!buffer.isReadOnly && buffer.hasArray()) {
            b2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (backingArray != null && backingArray.b == 0 && backingArray.c == (backingArray.d as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // The copy takes bytes from index 0 up to the limit, whatever position the source view
            // had.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return x_2(bytes)
    }

    override fun g(): f7.a_2 {
        return tc.e_2.q(null)
    }

    /**
     * Modes 0 to 3 return fixed providers. Mode 0 builds a new single-thread executor on each
     * call, and mode 3 throws if b6.a_2.f is null. All other modes wrap d6.b_2, passing 1 for mode
     * 4 and 0 otherwise.
     */
    override fun get(): Any {
        when (mode) {
            3 -> return b6.a_2.f ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            2 -> return b6.m_2.e
            1 -> return "com.google.android.datatransport.events"
            0 -> return d0.f_2(Executors.newSingleThreadExecutor(), 2)
        }

        return d6.b_2(
            when (mode) {
                4 -> 1
                else -> 0
            })
    }

    override fun h(): androidx.camera.core.impl.k_2
    {
        return androidx.camera.core.impl.k_2.UNKNOWN
    }

    override fun i(): Any {
        return h0_2()
    }

    override fun j(p0: Bitmap?, p1: k4.d_2) {
        return
    }

    override fun k() {
        return
    }

    override fun l(p0: g4.h_2): File? {
        return null
    }

    /**
     * Selects a loader factory by mode. 16 to 18 map Uri to an AssetFileDescriptor,
     * ParcelFileDescriptor or InputStream loader with flag 0. 19 and 20 and the default map n4.j_2
     * to InputStream, the default through n4.b0_2 with flag 1.
     */
    override fun m(p0: z_2): n4.t_2 {
        when (mode) {
            9 -> return n4.e_2(i8.b_2(this), 0)
            10 -> return n4.e_2(y0_2(this, 23), 0)
            12 -> return n4.g_2(0)
            16 -> return n4.b0_2(p0.b(Uri::class.java, AssetFileDescriptor::class.java), 0)
            17 -> return n4.b0_2(p0.b(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            18 -> return n4.b0_2(p0.b(Uri::class.java, InputStream::class.java), 0)
            19 -> return g0_2(p0.b(n4.j_2::class.java, InputStream::class.java))
            20 -> return o4.b_2(p0.b(n4.j_2::class.java, InputStream::class.java))
        }
        return n4.b0_2(p0.b(n4.j_2::class.java, InputStream::class.java), 1)
    }

    override fun n(p0: e0_2) {
        return
    }

    /**
     * Writes a buffer's content to p1 and returns true only if the write did not throw. An
     * IOException is caught, so the result is false instead.
     */
    override fun o(p0: Any?, p1: File, p2: g4.k_2): Boolean {
        var encoded = false
        when (mode) {
            11 -> {
                val buffer = p0 as ByteBuffer
                try {
                    a5.b_2.b(buffer, p1)
                    encoded = true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", Log.DEBUG)
                }
                return encoded
            }
            else -> {
                // Any resource whose drawable is not s4.c_2, or whose inner data is not f4.e_2,
                // throws ClassCastException here rather than returning false.
                val drawable = (p0 as i0_2).b() as s4.c_2
                try {
                    a5.b_2.b((drawable.b.a.a as f4.e_2).d.asReadOnlyBuffer(), p1)
                    encoded = true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", Log.WARN)
                }
                return encoded
            }
        }
    }

    override fun p(): androidx.camera.core.impl.n_2
    {
        return androidx.camera.core.impl.n_2.UNKNOWN
    }

    override fun q(): Rect
    {
        return Rect()
    }

    override fun r(p0: Int) {
        return
    }

    override fun s(p0: m.o_2?): Boolean {
        return false
    }

    override fun t(p0: g4.k_2): g4.c_2 {
        return g4.c_2.SOURCE
    }

    /**
     * The bundle holds a single int entry, 0, under the display-mode key.
     */
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0)
        return bundle
    }

    override fun v(): androidx.camera.core.impl.m_2
    {
        return androidx.camera.core.impl.m_2.UNKNOWN
    }

    override fun w(p0: d1_2) {
        return
    }

    override fun x(p0: g4.h_2, p1: j4.l_2) {
        return
    }

    override fun y(p0: Boolean): f7.a_2 {
        return tc.e_2.q(null)
    }

    override fun z() {
        return
    }

    /**
     * Mode 0 expects a zboi argument; any other mode expects zboe, and a mismatch throws
     * ClassCastException.
     */
    override fun zba(p0: Any?): Any? {
        when (mode) {
            0 -> return (p0 as zboi).zbc()
        }
        return (p0 as zboe).zba()
    }

    /**
     * Returns the argument's field `a`, or "" when it is null. Mode 0 expects r8.e_2 and other
     * modes expect r8.b_2.
     */
    override fun zza(p0: Any?): Any {
        when (mode) {
            0 -> return (p0 as r8.e_2).a ?: ""
        }
        return (p0 as r8.b_2).a ?: ""
    }
}
