/*
 * Empty interface with only a companion object, onto which extensions can be declared.
 */
package app.ui.drawer

interface DrawerDefaults {
    companion object
}
