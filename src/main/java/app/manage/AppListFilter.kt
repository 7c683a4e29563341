/*
 * Rewrites the app list of an incoming instruction event, setting the boolean passed to
 * AppToManage.copy for each app, then emits the result on the shared view model's events flow. For
 * download events the flag depends on which key packages the list contains. For permission events
 * it comes from each app's own package. Any other event is emitted unchanged.
 */
package app.manage

import app.manage.events.AppsDownloadEvent
import app.manage.events.AppsPermissionsEvent
import app.manage.events.InstructionEvent
import com.weltalor.aahelper.data.models.AppToManage

/**
 * Marca en cada app si ya estaba instalada según el tipo de evento
 * Luego envia el evento transformado
 */
class AppListFilter(
    private val input: InstructionEvent,
    private val repository: SharedViewModel
) {

    suspend fun filter() {

        val output = when (input) { /**
         * DOWNLOAD
         */
            is AppsDownloadEvent -> {
                val apps = input.appsList

                val hasGms = apps.any { it.packageName == "com.google.android.gms" }
                val hasGbox = apps.any { it.packageName == "com.gbox.android" }
                val hasHeadUnit = apps.any {
                    it.packageName in listOf(
                        "com.google.android.projection.gearhead",
                        "com.google.android.tts",
                        "com.google.android.googlequicksearchbox",
                        "com.google.android.apps.maps"
                    )
                }
                // Branches are tested in order, so a list holding both gms and gbox takes the gms
                // branch and marks every app true; e.g. a list holding only maps flags each app by
                // whether com.gbox.android was previously installed.
                val transformedApps = when {
                    hasGms -> apps.map { AppToManage.copy(it, true) }.toTypedArray()
                    // A single gms lookup decides the flag for every app in the list, not one per
                    // app.
                    hasGbox -> apps.map { AppToManage.copy(it, repository.isPreviousInstalled("com.google.android.gms")) }
                        .toTypedArray()

                    hasHeadUnit -> apps.map { AppToManage.copy(it, repository.isPreviousInstalled("com.gbox.android")) }
                        .toTypedArray()

                    else -> apps.map { AppToManage.copy(it, false) }.toTypedArray()
                }
                AppsDownloadEvent(input.instruction, transformedApps)
            }

            /**
             * PERMISOS
             */
            is AppsPermissionsEvent -> {
                // Unlike the download case, each app's flag comes from a lookup of its own package
                // name.
                val transformedApps = input.appsList.map {
                    AppToManage.copy(it, repository.isPreviousInstalled(it.packageName))
                }.toTypedArray()
                AppsPermissionsEvent(input.instruction, transformedApps)
            }

            else -> input
        }
        // Runs for every input, whether or not the event was rewritten.
        repository.events.emit(output)
    }
}
