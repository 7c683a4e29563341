/*
 * Two stores: AppGallery has ordinal 0 and GBox ordinal 1.
 */
package app.settings.model

/**
 * The store an app is downloaded from. AppActionClickListener branches on the ordinal and
 * AppToManage parcels the name, so keep both the order and the names.
 */
enum class AppSource {
    AppGallery,
    GBox
}
