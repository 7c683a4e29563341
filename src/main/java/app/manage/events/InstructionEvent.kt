/*
 * Carries one drawer request per kind; the sealed base lets a when over it be exhaustive.
 */
package app.manage.events

import com.weltalor.aahelper.data.models.AppToManage
import com.weltalor.aahelper.data.models.InstructionItem

/**
 * What a drawer item asks the screens to show; NavigationStateCollector turns each kind into a
 * destination and its arguments.
 */
sealed class InstructionEvent

/**
 * These are plain classes, not data classes, so two events compare equal only when they are the
 * same object.
 */
class AppsDownloadEvent(
    @JvmField val instruction: String,
    @JvmField val appsList: Array<AppToManage>
) : InstructionEvent()

class AppsPermissionsEvent(
    @JvmField val instruction: String,
    @JvmField val appsList: Array<AppToManage>
) : InstructionEvent()

class InstructionListEvent(
    @JvmField val instruction: String,
    @JvmField val items: List<InstructionItem>
) : InstructionEvent()

/**
 * One shared instance for the request that has nothing to show.
 */
object NoneEvent : InstructionEvent()
