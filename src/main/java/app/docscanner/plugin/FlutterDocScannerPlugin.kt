package app.docscanner.plugin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.SystemClock
import androidx.recyclerview.widget.l0_2
import app.valvono.engine.EnginePluginListener
import app.valvono.engine.PluginBinding
import app.valvono.util.DocJsonCodec
import c0.h_2
import channel.PendingResultHolder
import channels.MessageHandler
import com.callevio.flutter_doc_scanner.activity.AICameraActivity
import com.callevio.flutter_doc_scanner.activity.AlbumActivity
import com.callevio.flutter_doc_scanner.activity.DocumentSkewCorrectionActivity
import com.callevio.flutter_doc_scanner.entity.ValvoNoResultEntity
import com.callevio.flutter_doc_scanner.entity.TextRecognizeResultEntity
import gc.d_2
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import l.g_2
import listener.TaskListener
import nc.p_2
import ocr.TextRecognitionHelper
import ocr.TextRecognitionSuccessListener
import oc.l_2
import oc.m_2
import oc.n_2
import oc.o_2

/**
 * Routes Flutter method calls to the scanner activities. Each handled call parks its reply in the
 * shared PendingResultHolder instead of answering it directly.
 */
class FlutterDocScannerPlugin : m_2, EnginePluginListener, mc.a_2 {
    var pluginBinding: PluginBinding? = null
    var activityBinding: mc.b_2? = null
    var activity: Activity? = null
    var pendingResult: n_2? = null
    val pluginName = "flutter_doc_scanner"
    val recognizeResult = TextRecognizeResultEntity()
    override fun onAttachedToEngine(binding: PluginBinding) {
        pluginBinding = binding
    }

    override fun onDetachedFromEngine(binding: PluginBinding) {
        pluginBinding = null
    }

    override fun onAttachedToActivity(binding: mc.b_2) {
        activityBinding = binding
        // This assumes onAttachedToEngine ran first; if pluginBinding is null, these lines throw.
        val messenger: MessageHandler = pluginBinding!!.handler
        val application: Application = pluginBinding!!.context as Application
        val binding_: d_2 = activityBinding!! as d_2
        activity = binding_.a
        // The channel handler and event channel are set up again on every activity attach,
        // including reattachment after a config change.
        val channel = o_2(messenger, pluginName)
        channel.b(this)
        val eventChannel = g_2(messenger, "com.mbc.app.camera/native_events")
        eventChannel.D(l0_2.d())
    }

    override fun onDetachedFromActivity() {
        activityBinding = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: mc.b_2) {
        onAttachedToActivity(binding)
    }

    override fun onMethodCall(call: l_2, result: n_2) {
        when (call.a) {
            "getPlatformVersion" -> {
                val version = "Android ${Build.VERSION.RELEASE}"
                (result as p_2).success(version)
            }

            "scanDocument" -> {
                val resultHolder = PendingResultHolder.instance
                pendingResult = result
                val reply = result as p_2
                // The launched activity answers the Flutter call through this holder.
                synchronized(resultHolder) {
                    // The flag reset and the reply swap happen under one lock, so a responder
                    // never pairs the new reply with an old sent flag.
                    resultHolder.resultSent = false
                    resultHolder.result = reply
                }
                val cameraMode = call.a<Any?>("cameraMode")
                val videoGravity = call.a<Any?>("videoGravity")
                val folderPath = call.a<Any?>("folderPath")
                val maxDocumentLimit = call.a<Int?>("maxDocumentLimit")
                val currentDocumentCount = call.a<Int?>("currentDocumentCount")
                val languageCode = call.a<String?>("languageCode")
                val scanDocMode = call.a<Any?>("scanDocMode")
                val docType = call.a<String?>("docType")
                h_2.d = languageCode
                // Any other scanDocMode launches nothing, so the stored reply stays unanswered.
                if ("camera" == scanDocMode) {
                    val intent = Intent(activity, AICameraActivity::class.java)
                    // A missing folderPath is passed as the text "null", not as an absent extra.
                    intent.putExtra("folderPath", folderPath.toString())
                    intent.putExtra("currentDocumentCount", currentDocumentCount)
                    intent.putExtra("maxDocumentLimit", maxDocumentLimit)
                    intent.putExtra("docType", docType)
                    activity!!.startActivity(intent)
                } else if ("album" == scanDocMode) {
                    val intent = Intent(activity, AlbumActivity::class.java)
                    intent.putExtra("maxDocumentLimit", maxDocumentLimit)
                    intent.putExtra("currentDocumentCount", currentDocumentCount)
                    intent.putExtra("folderPath", folderPath.toString())
                    activity!!.startActivity(intent)
                }
            }

            "recognizeText" -> {
                val resultHolder = PendingResultHolder.instance
                val reply = result as p_2
                synchronized(resultHolder) {
                    resultHolder.resultSent = false
                    resultHolder.result = reply
                }
                val paramJson = DocJsonCodec.toJson(call.a<HashMap<*, *>?>("param"))
                val converter = DocJsonCodec.mapper
                val scanDocResultEntity =
                    converter?.fromJson(ValvoNoResultEntity::class.java, paramJson) as ValvoNoResultEntity
                // The list is sorted by crop path, and missing or undecodable files are dropped.
                // Listener indices therefore refer to the bitmaps list, not to the entity's data
                // order.
                val listSorted = scanDocResultEntity.getData().sortedBy { it.getCropImagePath() }
                val bitmaps = listSorted.mapNotNull { item ->
                    val imgPath = item.getCropImagePath()
                    val imgFile = File(imgPath)
                    if (imgFile.exists()) {
                        try {
                            // decodeFile returns null for unreadable images, and mapNotNull drops
                            // those along with the ones that throw.
                            BitmapFactory.decodeFile(imgPath)
                        } catch (_: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                val textRecognitionHelper = TextRecognitionHelper.instance
                // The shared helper's recognizer is replaced on every recognizeText call.
                textRecognitionHelper.recognizer = h_2.Z(u8.a_2.d)
                val completionCallback = TextRecognitionCallback(this)
                // One list and one counter are shared by every success listener in this call.
                val recognizedItems = ArrayList<Any?>()
                val finishedCount = AtomicInteger()
                // Each bitmap is recognized asynchronously; the listeners collect the results by index.
                for (index in bitmaps.indices) {
                    val bitmap = bitmaps[index]
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val image = p8.a_2(bitmap)
                    p8.a_2.c(
                        -1, 1, elapsedRealtime, bitmap.height, bitmap.width,
                        bitmap.allocationByteCount, 0
                    )
                    textRecognitionHelper.recognizer.a(image)
                        .addOnSuccessListener(
                            TextRecognitionSuccessListener(
                                textRecognitionHelper, finishedCount, recognizedItems, index, bitmaps,
                                completionCallback
                            )
                        )
                        .addOnFailureListener(TaskListener(textRecognitionHelper, completionCallback, 18))
                }
                // With no readable crop no listener runs, so the call is answered here with no pages.
                if (bitmaps.isEmpty()) {
                    completionCallback.onRecognized(recognizedItems)
                }
            }

            "cropImage" -> {
                val resultHolder = PendingResultHolder.instance
                val reply = result as p_2
                synchronized(resultHolder) {
                    resultHolder.resultSent = false
                    resultHolder.result = reply
                }
                val selectedImage = call.a<HashMap<*, *>?>("docItem")
                // A null docItem starts no activity, so the stored reply stays pending.
                if (selectedImage != null) {
                    val intent = Intent(activity, DocumentSkewCorrectionActivity::class.java)
                    intent.putExtra("docItem", DocJsonCodec.toJson(selectedImage))
                    activity!!.startActivity(intent)
                }
            }

            else -> {
                (result as p_2).notImplemented()
            }
        }
    }
}
