/*
 * Runs one of many small deferred jobs as a Runnable, chosen by the integer kind given at
 * construction, with target and payload cast to the types that kind expects. The jobs include
 * swapping a playback surface, forwarding media, video and ad callbacks, running a callable into a
 * task, forcing a transport upload, deleting scanned files while posting path events, updating
 * battery statistics and charge sessions, renaming a gallery, ticking an ad player, and loading ad
 * or SDK configuration. The caller must pair each kind with matching target and payload types, or
 * the casts in run throw ClassCastException. Kinds 4 and 5 delegate to the private helpers at the
 * end.
 */
package app.dispatch2

import app.ads2.InitObject
import app.ads.net.AdConfigLoader
import app.ads.net.HttpFetcher
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.lock.ui.AppListAdapter as AppListViewModel
import app.lock.ui.AppListFilterTask
import kotlinx.coroutines.CoroutineScope
import app.antivirus.model.AppItem
import app.alnonix.BatteryHistoryRecorder
import batteryevents.BatteryChangedEvent
import batteryevents.BatteryLevelEvent
import model.BigFileModel
import org.greenrobot.eventbus.EventBus as EventHub
import bus.VideoEventDispatcher
import app.elviza.GalleryItemCallback
import com.zalravex.solution.phone.clean.activity.CleanActivityTQC
import com.zalravex.solution.phone.clean.activity.ForceStopGuideActivityTQC
import com.zalravex.solution.phone.clean.applocktqc.service.AppLockServiceTQC
import com.zalravex.solution.phone.clean.batterytqc.activity.ListAppActiveTQC
import com.zalravex.solution.phone.clean.bigfiletqc.activity.BigFileActivityTQC
import com.zalravex.solution.phone.clean.model.AppInfoTQC
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC
import com.zalravex.solution.phone.clean.elviza.model.GalleryWithFile
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC
import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.zalravex.solution.phone.clean.PhoneCleanApplicationTQC
import app.data.AlbumFileDaoImpl
import app.data.GalleryDao
import app.data.GalleryDaoImpl
import app.pool.DialogBinding
import gallery.hide.GalleryHideRegistry
import image.ImageItem
import com.google.firebase.inject.Provider as ValueProvider
import io.weldero.mobile.ads.base.AdRequest
import io.weldero.mobile.ads.model.ErrorCode
import io.weldero.mobile.ads.pub.WeldeRoAd
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import util.ListUtils
import app.clean.ui.LoadingFragment
import app.clean.ui.LoadingFragment2
import app.applock.internal.LockTrigger
import app.applock2.LockOverlayView
import media.MediaEvent
import media.MediaEventBus
import org.json.JSONObject
import app.permission.PermissionType
import app.elviza.ui.GalleryResultListener
import playback.PlaybackEngine
import priority.EventPriority
import com.google.firebase.components.LazySet as PendingResults
import com.google.firebase.components.OptionalProvider as ValueHolder
import scan.PathEvent
import scan.ScanStartedEvent
import app.scan.data.IntPair
import search.FileScanner
import app.applock.ui.AppListFragment2
import scan.FileScannerHolder as SearchPresenter
import sender.TransportSender
import stats.BatteryStatsHolder
import tasks.CompletableTask
import tasks.TaskSource
import tasks.ThreadConfig
import transport.EventTransport
import transport.TransportHub
import video.VideoEventListener
import ads.ima.sdk.CompactVideoAdPlayer
import ads.ima.sdk.PostToMainTask
import core.ViewFinder

/**
 * Both target and payload are untyped, so the only link between kind and argument types is the
 * when in run; any kind without its own branch, including 6 and negative values, falls into the
 * else branch, which expects an HttpFetcher and a URL string.
 */
class TaskDispatcher(val target: Any?, val kind: Int, val payload: Any?) :
    Runnable {
    /**
     * The unchecked casts are the generic List and Set casts in kinds 10, 16, 20, 22, 23 and 28,
     * which cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.kind) {
            0 -> {
                // The new surface is stored and attached before the old texture and surface are
                // released, so the player is moved to the new surface first.
                val holder = this.target as TextureSurfaceHolder
                val newTexture = this.payload as SurfaceTexture
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                holder.surfaceTexture = newTexture
                val surface = Surface(newTexture)
                holder.surface = surface
                val player = holder.player
                if (player != null) {
                    val engine = player as PlaybackEngine
                    engine.checkThread()
                    engine.removeSurfaceCallbacks()
                    // The player is detached from its callbacks and told about the change on its
                    // own thread before attachSurface receives the new Surface; -1 is passed for
                    // both size values.
                    engine.sendRendererMessage(2, 8, null)
                    engine.attachSurface(surface, false)
                    engine.onSurfaceSizeChanged(-1, -1)
                }
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }

            1 -> {
                val mediaEventBus = this.target as MediaEventBus
                val mediaEvent = this.payload as MediaEvent
                // The dispatch is static; the cast of target only checks its type.
                MediaEventBus.dispatch(mediaEvent)
            }

            2 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val decoderName = this.payload as String
                (dispatcher.listener as VideoEventListener).onDecoderReleased(decoderName)
            }

            3 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val surface = this.payload as Surface
                (dispatcher.listener as VideoEventListener).onFirstFrameRendered(surface)
            }

            4 -> {
                deliverResult()
            }

            5 -> {
                appendResult()
            }

            7 -> {
                val config = this.target as ThreadConfig
                val runnable = this.payload as Runnable
                // Both settings apply to the thread that runs this Runnable and stay in effect
                // after the inner runnable returns; a null policy leaves the current StrictMode
                // policy unchanged.
                Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }

            8 -> {
                val callable = this.target as Callable<*>
                val taskSource = this.payload as TaskSource
                // Any Exception from call completes the task with an error instead of a result, so
                // the task always ends in one of the two states unless an Error is thrown.
                try {
                    val value = callable.call()
                    (taskSource.task as CompletableTask).setResult(value)
                } catch (ex: Exception) {
                    (taskSource.task as CompletableTask).setError(ex)
                }
            }

            9 -> {
                val sender = this.target as TransportSender
                val latch = this.payload as CountDownLatch
                // The context is re-tagged with the highest priority, and the upload is started
                // immediately instead of waiting for the scheduler.
                try {
                    val transport = sender.transport
                    val priority = EventPriority.HIGHEST
                    if (transport is EventTransport) {
                        val context = transport.context.withPriority(priority)
                        TransportHub.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        // Level 5 is Log.WARN, so the warning is written only when that tag allows
                        // warnings.
                        if (Log.isLoggable(tag, 5)) Log.w(
                            tag,
                            "Expected instance of `TransportImpl`, got `$transport`."
                        )
                    }
                } catch (ex: SQLException) {
                }
                // countDown runs after a successful upload, after the type warning and after a
                // caught SQLException, so a thread waiting on the latch is released in each of
                // those cases.
                latch.countDown()
            }

            10 -> {
                val paths = this.target as Set<String?>
                val activity = this.payload as CleanActivityTQC
                // The start event goes out before any path event. A null path posts no event and
                // deletes nothing.
                EventHub.getDefault().post(ScanStartedEvent())
                for (path in paths) {
                    val pathEvent = if (path != null) {
                        PathEvent(path)
                    } else {
                        null
                    }
                    if (pathEvent != null) EventHub.getDefault().post(pathEvent)
                    // Inside each pass the path event is posted before that path is deleted, so
                    // listeners hear of a path before it is gone.
                    if (path != null) {
                        CleanActivityTQC.deleteRecursively(File(path))
                    }
                }
            }

            11 -> {
                val fragment = this.target as AppListFragment2
                val query = this.payload as String
                // The list the query filters is the fragment's lock-list adapter; AppListFilterTask
                // is its filter step.
                val viewModel = fragment.adapter.value as AppListViewModel
                val main = fragment.uiScope
                val background = fragment.ioScope
                // The filter runs on the fragment's IO scope; the UI scope is handed to
                // AppListFilterTask together with the adapter.
                background.launch(
                    block = AppListFilterTask(query, main, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            }

            12 -> {
                val packageName = this.target as String?
                val service = this.payload as AppLockServiceTQC
                // The locking flag is cleared on every run. The package joins the unlocked list
                // only when relocking waits for screen off, and the contains check keeps it from
                // being added twice.
                AppLockServiceTQC.isLocking = false
                if (packageName != null && AppLockServiceTQC.reLockType == LockTrigger.SCREEN_OFF) {
                    val unlockedApps = service.unlockedApps
                    if (!unlockedApps.contains(packageName)) {
                        unlockedApps.add(packageName)
                    }
                }
            }

            13 -> {
                val dialogBinding = this.target as DialogBinding
                val overlayView = this.payload as LockOverlayView
                (dialogBinding.adLayout as LinearLayout).setVisibility(8)
                (overlayView.binding.adContainer as FrameLayout).removeAllViews()
            }

            14 -> {
                val sink = this.target as ListAppActiveTQC
                val appInfo = this.payload as AppInfoTQC
                val application = PhoneCleanApplicationTQC.instance2
                // The guide screen is built on the application context but started from the
                // activity passed as target, with the permission type and the app's display name
                // as extras.
                val intent = Intent(application, ForceStopGuideActivityTQC::class.java)
                intent.putExtra("permissionType", PermissionType.StopActiveApp)
                intent.putExtra("appName", appInfo.nameApp)
                sink.startActivity(intent)
            }

            15 -> {
                val recorder = this.target as BatteryHistoryRecorder
                val intent = this.payload as Intent
                // These are the standard ACTION_BATTERY_CHANGED extras. Temperature arrives in
                // tenths of a degree and is cut by integer division, so 305 becomes 30.
                val charging = intent.getIntExtra("plugged", -1)
                val status = intent.getIntExtra("status", 0)
                val level = intent.getIntExtra("level", -1)
                val voltage = intent.getIntExtra("voltage", -1)
                val temp = intent.getIntExtra("temperature", -1) / 10
                val context = recorder.context
                var capacitySys: Double
                try {
                    // PowerProfile is reached through reflection; any failure while finding,
                    // constructing or calling it leaves the capacity at 0.
                    val clazz = Class.forName("com.android.internal.os.PowerProfile")
                    val profile = clazz.getConstructor(Context::class.java).newInstance(context)
                    capacitySys = clazz.getMethod("getBatteryCapacity").invoke(profile) as Double
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    capacitySys = 0.0
                }

                val capacity = capacitySys.toInt()
                val health = intent.getIntExtra("health", -1)
                val tech = intent.getStringExtra("technology")
                val manager = recorder.batteryManager
                // Property 3 is BatteryManager's average current, multiplied here by voltage. With
                // no manager this is 0, so maxPower is never raised from it. For example,
                // 2,000,000 × 4,000 / 1,000 = 8,000,000, which counts as fast below.
                val estimatedPower = ((manager?.getIntProperty(3) ?: 0).toLong() * voltage / 1000L).toInt()

                val stats = BatteryStatsHolder.getInstance()!!
                // All reads and writes of the shared statistics happen under the holder's lock, so
                // two broadcasts cannot interleave their sample updates.
                synchronized(stats) {
                    // onBattery needs both an unplugged source and a status other than 0, and 0 is
                    // the default when the status extra is missing.
                    val onBattery = charging == 0 && status != 0
                    val now = SystemClock.elapsedRealtime()
                    SystemClock.uptimeMillis()
                    val oldStatus = stats.lastStatus
                    if (onBattery) {
                        stats.unpluggedLevel = level
                    }
                    stats.level = level
                    // A switch between battery and charger only records the new state through
                    // onPowerStateChanged; no sample is taken on that broadcast.
                    if (onBattery != stats.onBattery) {
                        stats.lastStatus = status.toByte()
                        stats.onPowerStateChanged(now, oldStatus, level, onBattery)
                    } else {
                        if (oldStatus.toInt() != status) {
                            stats.lastStatus = status.toByte()
                        }
                        // the level is kept in bits 40..47 of every sample
                        val levelBits = (level and 0xff).toLong() shl 40
                        if (onBattery) {
                            // skipNext drops exactly one discharge sample and is then cleared.
                            if (stats.skipNext) {
                                stats.skipNext = false
                            } else {
                                val lastLevel = stats.lastDischargeLevel
                                // A discharge sample is taken only when the level falls below the
                                // lowest level seen so far; the stored value is the drop, for
                                // example 80 to 78 gives 2, together with the time since the last
                                // sample.
                                if (lastLevel != level && stats.minDischargeLevel > level) {
                                    stats.dischargeSampleCount = stats.addSample(
                                        stats.dischargeSamples,
                                        stats.dischargeSampleCount,
                                        stats.lastDischargeTime,
                                        lastLevel - level,
                                        levelBits,
                                        now
                                    )
                                    stats.lastDischargeLevel = level
                                    stats.minDischargeLevel = level
                                    stats.lastDischargeTime = now
                                }
                            }
                        } else {
                            val lastLevel = stats.lastChargeLevel
                            // Charging mirrors discharging: a sample is taken only when the level
                            // rises above the highest level seen, and the stored value is the
                            // rise.
                            if (lastLevel != level && stats.maxChargeLevel < level) {
                                stats.chargeSampleCount = stats.addSample(
                                    stats.chargeSamples,
                                    stats.chargeSampleCount,
                                    stats.lastChargeTime,
                                    level - lastLevel,
                                    levelBits,
                                    now
                                )
                                stats.lastChargeLevel = level
                                stats.maxChargeLevel = level
                                stats.lastChargeTime = now
                            }
                        }
                    }
                }

                // The average is read again from the singleton outside the lock.
                val current = BatteryStatsHolder.getInstance()!!
                val sampleCount = current.dischargeSampleCount
                val samples = current.dischargeSamples
                val average: Long
                if (sampleCount <= 0) {
                    average = 0L
                } else {
                    var sum = 0L
                    // For example, two samples whose lower parts are 60,000 and 90,000 give an
                    // average of 75,000.
                    for (i in 0 until sampleCount) {
                        // lower 40 bits hold the time per level
                        sum += samples[i] and 0xffffffffffL
                    }
                    average = sum / sampleCount
                }
                val fallback = current.defaultDischargeTime
                current.averageDischargeTime = if (average <= 0L) fallback else average
                // When no positive average exists, the default is used, and only once per holder
                // it is also written into slot 0; the copy shifts every sample right by one,
                // dropping the last slot, and the default carries no level bits.
                if (average <= 0L && !current.defaultAdded) {
                    System.arraycopy(samples, 0, samples, 1, samples.size - 1)
                    samples[0] = fallback
                    current.dischargeSampleCount++
                    current.defaultAdded = true
                }
                // Remaining time is time per level times the current level; for example, 75,000 ×
                // 50 gives 3,750,000 in the samples' time units.
                val remainingTime = current.averageDischargeTime * current.level

                val info = recorder.info
                info.temperature = temp
                info.capacity = capacity
                info.health = health
                info.technology = tech
                info.voltage = voltage
                info.remainingTime = remainingTime
                info.level = level

                val bus = EventHub.getDefault()
                val batteryChangedEvent = BatteryChangedEvent()
                // A BatteryChangedEvent with value 0 is posted on every broadcast, before the
                // charge session logic runs.
                batteryChangedEvent.value = 0.0f
                bus.post(batteryChangedEvent)
                val cpu = recorder
                val screenOn: Long
                when (status) {
                    // Status 5 is BATTERY_STATUS_FULL. fullRecorded keeps the first full time of
                    // the session, so later full broadcasts do not move it.
                    5 -> {
                        cpu.isDischarged = false
                        if (!cpu.fullRecorded) {
                            cpu.fullTime = System.currentTimeMillis()
                            cpu.plugType = charging
                            cpu.fullRecorded = true
                        }
                    }

                    // Status 2 is BATTERY_STATUS_CHARGING. The charging time is refreshed on every
                    // such broadcast and maxPower keeps the peak estimate; newSession makes only
                    // the first charging broadcast set the start time, start level and plug type.
                    2 -> {
                        cpu.lastChargingTime = System.currentTimeMillis()
                        screenOn = cpu.lastChargingTime
                        cpu.isDischarged = false
                        if (estimatedPower > 0 && cpu.maxPower < estimatedPower) {
                            cpu.maxPower = estimatedPower
                        }
                        if (cpu.newSession) {
                            cpu.chargeStartTime = screenOn
                            cpu.startLevel = level
                            cpu.newSession = false
                            cpu.plugType = charging
                        }
                    }

                    // Status 3 is BATTERY_STATUS_DISCHARGING. The session is closed only once,
                    // because isDischarged is set at the end and cleared again only by a charging
                    // or full broadcast.
                    3 -> {
                        screenOn = System.currentTimeMillis()
                        if (!cpu.isDischarged) {
                            val chargeStart = cpu.chargeStartTime
                            val duration = screenOn - chargeStart
                            val monitor = cpu.info
                            // Timing fields are written only when a charging broadcast has set a
                            // start time.
                            if (chargeStart != 0L) {
                                monitor.chargeDuration = duration
                                monitor.usageTime = duration
                                monitor.startTime = chargeStart
                                monitor.endTime = screenOn
                            }
                            var fullCharged = false
                            if (level == 100) {
                                val fullTime = cpu.fullTime
                                // A full charge is counted only at level 100 after more than
                                // 300,000 ms, five minutes, since full was first reported.
                                if (fullTime != 0L && screenOn - fullTime > 300000L) {
                                    cpu.fullChargeCount++
                                    val fullCount = cpu.fullChargeCount
                                    cpu.chargeType = 2
                                    monitor.chargeType = 2
                                    monitor.endLevel = level
                                    monitor.startLevel = cpu.startLevel
                                    monitor.plugType = cpu.plugType
                                    monitor.normalCount = cpu.normalChargeCount
                                    monitor.fastCount = cpu.fastChargeCount
                                    monitor.fullCount = fullCount
                                    fullCharged = true
                                }
                            }
                            // Normal or fast is counted only if more than one second has passed
                            // since the last charging broadcast; a full charge still increments
                            // one of these counters but keeps charge type 2.
                            if (screenOn - cpu.lastChargingTime > 1000L) {
                                val winnerType: Int
                                // 7,500,000 separates normal from fast charging
                                if (cpu.maxPower < 7500000) {
                                    ++cpu.normalChargeCount
                                    winnerType = 0
                                } else {
                                    ++cpu.fastChargeCount
                                    winnerType = 1
                                }

                                if (!fullCharged) cpu.chargeType = winnerType
                            }
                            monitor.chargeType = cpu.chargeType
                            monitor.endLevel = level
                            monitor.startLevel = cpu.startLevel
                            monitor.plugType = cpu.plugType
                            monitor.normalCount = cpu.normalChargeCount
                            monitor.fastCount = cpu.fastChargeCount
                            monitor.fullCount = cpu.fullChargeCount
                            EventHub.getDefault().post(BatteryLevelEvent())
                            // Resetting these fields starts a fresh session, so the next charging
                            // broadcast records a new start time, start level and peak power.
                            cpu.maxPower = 0
                            cpu.fullTime = 0L
                            cpu.newSession = true
                            cpu.fullRecorded = false
                            cpu.isDischarged = true
                        }
                    }

                    else -> {
                    }
                }
            }

            16 -> {
                val models = this.target as List<BigFileModel>
                val activity = this.payload as BigFileActivityTQC
                val paths = models.map { it.item.path }
                // Each path posts its PathEvent before its file is deleted.
                for (path in paths) {
                    val task = EventHub.getDefault()
                    task.post(PathEvent(path!!))
                    val file = File(path)
                    BigFileActivityTQC.deleteRecursively(file)
                }
            }

            17 -> {
                val presenter = this.target as SearchPresenter
                val name = this.payload as String
                // The search result for the name over the presenter's source is appended; earlier
                // results stay in the list.
                presenter.results.add(FileScanner(name, null).search(presenter.source as String?))
            }

            18 -> {
                val fragment = this.target as LoadingFragment
                val itemScanning = this.payload as AppItem?
                (fragment.binding.statusText as TextView).setText(itemScanning?.name)
            }

            19 -> {
                val loadingFragment = this.target as LoadingFragment2
                val totalSize = this.payload as IntPair
                (loadingFragment.binding.statusText as TextView).setText(
                    e.i_2.s(totalSize.first)
                )
            }

            20 -> {
                val activity = this.target as RecycleBinActivityTQC
                val files = this.payload as List<AlbumFileTQC>
                // A null or empty list leaves the screen unchanged. Otherwise visibility 0,
                // View.VISIBLE, shows the action layout and the files are appended to those
                // already listed, not swapped in.
                if (!ListUtils.isNullOrEmpty(files)) {
                    val actionHolder = activity.actionLayout
                    actionHolder.setVisibility(0)
                    activity.allFiles.addAll(files)
                    activity.recycleBinAdapterTQC.notifyDataSetChanged()
                }
            }

            21 -> {
                val provider = this.target as GalleryWithFile
                val newName = this.payload as String
                provider.galleryEntityTQC.name = newName
                val channel = GalleryHideRegistry.galleryDao.value as GalleryDao
                val galleryEntity = provider.galleryEntityTQC
                val galleryDao = channel as GalleryDaoImpl
                val database = galleryDao.database
                // The entity update runs in its own transaction; endTransaction in finally rolls
                // it back if the update throws before it is marked successful.
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    galleryDao.updateAdapter.handle(galleryEntity)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                // The album files are renamed in memory and written after the gallery transaction
                // has ended, so the two writes are not atomic together; listeners hear of the
                // change only after both.
                for (albumFile in provider.albumFileTQCS) {
                    albumFile.folder = newName
                }
                (GalleryHideRegistry.albumDao() as AlbumFileDaoImpl).insertAll(provider.albumFileTQCS)
                for (listener in GalleryHideRegistry.listeners) {
                    (listener as GalleryItemCallback).onItemChanged(provider)
                }
            }

            22 -> {
                val listener = this.target as GalleryResultListener?
                val list = this.payload as List<GalleryWithFile>
                // A null listener simply receives nothing.
                listener?.onResult(list)
            }

            23 -> {
                val files = this.target as List<ImageItem>
                val activity2 = this.payload as PrineViaActivityTQC
                val paths = files.map { it.path }
                for (path in paths) {
                    val task = EventHub.getDefault()
                    task.post(PathEvent(path!!))
                    PrineViaActivityTQC.deleteRecursively(File(path))
                }
            }

            24 -> {
                // Kinds 24 to 26 only hand target and payload on to static helpers of the cast
                // types.
                BiddingBaseManager.a(this.target as BiddingBaseManager, this.payload as String)
            }

            25 -> {
                ShowOperationState.b(this.target as ShowOperationState, this.payload as String)
            }

            26 -> {
                ShowOperationState.d(
                    this.target as ShowOperationState,
                    this.payload as UnityAds.UnityAdsShowCompletionState
                )
            }

            27 -> {
                val service = this.target as PostToMainTask
                val view = this.payload as CompactVideoAdPlayer
                // Each run adds 1000 to the counter, so with one run per second the close button
                // is shown on the fifth run; it is shown only when it is View.GONE.
                service.lastRunTime += 1000L
                // the close button appears after five seconds
                if ((view.binding.closeButton as ImageView).visibility == 8 && service.lastRunTime >= 5000L) {
                    (view.binding.closeButton as ImageView).setVisibility(0)
                }
                // Progress moves by one step per run only while the video is playing, and the
                // ticking stops once progress reaches the bar's maximum.
                if (CompactVideoAdPlayer.videoViewOf(view).isPlaying) {
                    val progressBar = view.binding.progressBar as ProgressBar
                    progressBar.setProgress(progressBar.getProgress() + 1)
                    val max = (view.binding.progressBar as ProgressBar).getMax()
                    if (max == (view.binding.progressBar as ProgressBar).getProgress()) {
                        service.cancel()
                    }
                }
            }

            28 -> {
                val loader = this.target as AdConfigLoader
                val pair = this.payload as Pair<*, *>
                val responder = loader.api
                try {
                    // The config is fetched from the pair's second value; a fetch, JSON or parse
                    // failure goes to the catch block.
                    val text = AdConfigLoader.fetchText(pair.second as String)
                    responder.onLoaded(AdConfigLoader.parseAd(JSONObject(text)))
                } catch (ex: Exception) {
                    // On failure every request queued under this ad id gets NO_AD and the entry is
                    // removed, then the loader's own request gets NO_AD too.
                    val requests =
                        (responder.weldeRoAd as WeldeRoAd).requestsById[responder.adId as String] as List<AdRequest>?
                    if (requests != null) {
                        for (request in requests) {
                            val listener = request.adLoaderListener
                            listener?.onError(ErrorCode.NO_AD)
                        }
                    }
                    if ((responder.weldeRoAd as WeldeRoAd).requestsById.containsKey(responder.adId as String)) {
                        (responder.weldeRoAd as WeldeRoAd).requestsById.remove(responder.adId as String)
                    }
                    val listener = (responder.request as AdRequest).adLoaderListener
                    listener?.onError(ErrorCode.NO_AD)
                }
            }

            else -> {
                val source = this.target as HttpFetcher
                val url = this.payload as String
                val function = source.source
                try {
                    // In debug mode a fixed inline JSON is read in place of fetching the URL; both
                    // paths pass the same two fields to initSdks.
                    if (ViewFinder.debugEnabled) {
                        val json = JSONObject("{ \"uaid\" : \"YOUR_UAID\",\"paid\" : \"YOUR_PAID\"}")
                        val uaid = json.getString("uaid")
                        val paid = json.getString("paid")
                        function.initSdks(InitObject(uaid, paid))
                    } else {
                        val json = JSONObject(HttpFetcher.fetchText(url))
                        val uaid = json.getString("uaid")
                        val paid = json.getString("paid")
                        function.initSdks(InitObject(uaid, paid))
                    }
                } catch (ex: IOException) {
                }
            }
        }
    }

    private fun appendResult() {
        // Appends a provider to a set whose values may not exist yet. While values is null the
        // provider waits in pending; once values exists the provider is resolved at once and its
        // value added. The lock on the set keeps a call from landing between the two states.
        val results = this.target as PendingResults
        val provider = this.payload as ValueProvider
        synchronized(results) {
            if (results.values == null) {
                results.pending.add(provider)
            } else {
                results.values.add(provider.get())
            }
        }
    }

    private fun deliverResult() {
        // Fills a holder with its provider exactly once and notifies the handler waiting on it. A
        // second call finds the provider already set and throws. The handler is taken and cleared
        // under the holder's lock, but called outside it, so handler code never runs while the
        // lock is held.
        val holder = target as ValueHolder
        val provider = payload as ValueProvider
        if (holder.provider !== ValueHolder.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(holder) {
            val pending = holder.handler
            holder.handler = null
            holder.provider = provider
            pending
        }
        handler.handle(provider)
    }
}
