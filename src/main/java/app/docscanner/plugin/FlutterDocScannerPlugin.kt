/*
 * Bridges a Flutter method channel to native document scanning by dispatching each incoming call
 * on its method name. Attaching to an activity registers the method channel and an event stream,
 * and it reads pluginBinding, so onAttachedToEngine must run first. Scanning and cropping start
 * native activities and park the Flutter result in the shared PendingResultHolder, with its sent
 * flag reset, so the launched screen can reply later. Text recognition decodes the cropped images,
 * runs ML Kit on each one and replies through TextRecognitionCallback.
 */
package app.docscanner.plugin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.SystemClock
import androidx.recyclerview.widget.EventReporter
import app.valvono.engine.EnginePluginListener
import app.valvono.engine.PluginBinding
import app.valvono.util.DocJsonCodec
import channel.PendingResultHolder
import com.callevio.flutter_doc_scanner.activity.AICameraActivity
import com.callevio.flutter_doc_scanner.activity.AlbumActivity
import com.callevio.flutter_doc_scanner.activity.DocumentSkewCorrectionActivity
import com.callevio.flutter_doc_scanner.entity.ValvoNoResultEntity
import com.callevio.flutter_doc_scanner.entity.TextRecognizeResultEntity
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import listener.TaskListener
import ocr.TextRecognitionHelper
import ocr.TextRecognitionSuccessListener
import settings.AppSettings

class FlutterDocScannerPlugin : MethodChannel.MethodCallHandler, EnginePluginListener, ActivityAware {
    /**
     * Set by onAttachedToEngine and dereferenced with !! in onAttachedToActivity, so attaching to
     * an activity before the engine throws.
     */
    var pluginBinding: PluginBinding? = null
    var activityBinding: ActivityPluginBinding? = null
    var activity: Activity? = null
    var pendingResult: MethodChannel.Result? = null
    /**
     * Method channel name; Dart code must call the same string for onMethodCall to receive
     * anything.
     */
    val pluginName = "flutter_doc_scanner"
    val recognizeResult = TextRecognizeResultEntity()
    override fun onAttachedToEngine(binding: PluginBinding) {
        pluginBinding = binding
    }

    override fun onDetachedFromEngine(binding: PluginBinding) {
        pluginBinding = null
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activityBinding = binding
        val messenger: BinaryMessenger = pluginBinding!!.binaryMessenger
        // The cast throws ClassCastException if the engine's context is not an Application.
        val application: Application = pluginBinding!!.context as Application
        activity = activityBinding!!.activity
        // Every attach, including reattach after a configuration change, builds new channels and
        // replaces the handlers registered under the same names.
        val channel = MethodChannel(messenger, pluginName)
        channel.setMethodCallHandler(this)
        val eventChannel = EventChannel(messenger, "com.mbc.app.camera/native_events")
        eventChannel.setStreamHandler(EventReporter.getInstance())
    }

    override fun onDetachedFromActivity() {
        // Only the binding is cleared; the activity field keeps its last value until the next
        // attach.
        activityBinding = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activityBinding = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        // Reattaching runs the full attach path, so both channels are registered again.
        onAttachedToActivity(binding)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getPlatformVersion" -> {
                val version = "Android ${Build.VERSION.RELEASE}"
                // Replies with the OS release prefixed by "Android", for example "Android 14".
                result.success(version)
            }

            "scanDocument" -> {
                val resultHolder = PendingResultHolder.instance
                pendingResult = result
                // The launched activity answers the Flutter call through this holder.
                synchronized(resultHolder) {
                    // The flag and result are replaced together under the holder's lock, so code
                    // that synchronizes on the same holder never sees one without the other.
                    resultHolder.resultSent = false
                    resultHolder.result = result
                }
                val cameraMode = call.argument<Any?>("cameraMode")
                val videoGravity = call.argument<Any?>("videoGravity")
                val folderPath = call.argument<Any?>("folderPath")
                val maxDocumentLimit = call.argument<Int?>("maxDocumentLimit")
                val currentDocumentCount = call.argument<Int?>("currentDocumentCount")
                val languageCode = call.argument<String?>("languageCode")
                val scanDocMode = call.argument<Any?>("scanDocMode")
                val docType = call.argument<String?>("docType")
                // The language is stored in shared AppSettings before any activity is launched.
                AppSettings.language = languageCode
                // Any other scanDocMode, including null, starts nothing and leaves the stored
                // result unanswered.
                if ("camera" == scanDocMode) {
                    val intent = Intent(activity, AICameraActivity::class.java)
                    // folderPath is Any?, so a missing argument is passed on as the text "null".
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
                synchronized(resultHolder) {
                    resultHolder.resultSent = false
                    resultHolder.result = result
                }
                // The param map is turned into JSON and back to get a ValvoNoResultEntity; the
                // cast throws if the mapper is null or yields null.
                val paramJson = DocJsonCodec.toJson(call.argument<HashMap<*, *>?>("param"))
                val converter = DocJsonCodec.mapper
                val scanDocResultEntity =
                    converter?.fromJson(ValvoNoResultEntity::class.java, paramJson) as ValvoNoResultEntity
                // Sorting is by path string, so "page10.jpg" comes before "page2.jpg" and result
                // indices follow that order.
                val listSorted = scanDocResultEntity.getData().sortedBy { it.getCropImagePath() }
                // A missing file, a decode exception or a null from decodeFile drops that page, so
                // bitmaps can be shorter than the data list and later indices shift.
                val bitmaps = listSorted.mapNotNull { item ->
                    val imgPath = item.getCropImagePath()
                    val imgFile = File(imgPath)
                    if (imgFile.exists()) {
                        try {
                            BitmapFactory.decodeFile(imgPath)
                        } catch (_: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
                val textRecognitionHelper = TextRecognitionHelper.instance
                // Each call replaces the helper's shared recognizer with a new client.
                textRecognitionHelper.recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                val completionCallback = TextRecognitionCallback(this)
                val recognizedItems = ArrayList<Any?>()
                // Shared by all success listeners so they can tell when every page is done.
                val finishedCount = AtomicInteger()
                // Each bitmap is recognized asynchronously; the listeners collect the results by index.
                for (index in bitmaps.indices) {
                    val bitmap = bitmaps[index]
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val image = InputImage(bitmap)
                    InputImage.logCreation(
                        -1, 1, elapsedRealtime, bitmap.height, bitmap.width,
                        bitmap.allocationByteCount, 0
                    )
                    // Each page's success listener carries its own index, while recognizedItems,
                    // finishedCount and completionCallback are shared across pages.
                    textRecognitionHelper.recognizer.process(image)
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
                synchronized(resultHolder) {
                    resultHolder.resultSent = false
                    resultHolder.result = result
                }
                val selectedImage = call.argument<HashMap<*, *>?>("docItem")
                // A null docItem starts nothing, so the stored result stays pending.
                if (selectedImage != null) {
                    val intent = Intent(activity, DocumentSkewCorrectionActivity::class.java)
                    intent.putExtra("docItem", DocJsonCodec.toJson(selectedImage))
                    activity!!.startActivity(intent)
                }
            }

            else -> {
                // Any method name not matched above is reported back to Flutter as not
                // implemented.
                result.notImplemented()
            }
        }
    }
}
