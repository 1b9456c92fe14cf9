package hilt.entrypoint

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

object EntryPointAccessor {

    /**
     * Simple implementation for getthe [entryPoint] instance from the Activity.
     *
     * @param activity The Activity instance to use to get the entryPoint.
     * @param entryPoint The interface class to get the entry point from.
     */
    @JvmStatic
    fun <T> getEntryPoint(activity: Activity, entryPoint: Class<T>): T {
        // The Activity is passed through unchanged, unlike the Context overload.
        return dagger.hilt.EntryPoints.get(activity, entryPoint)
    }


    /**
     * Simple implementation for getthe [entryPoint] instance from the Context.
     *
     * @param context The Context instance to use to get the entryPoint.
     * @param entryPoint The interface class to get the entry point from.
     */
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        // Always uses the application context, so the result does not depend on which Context the
        // caller holds. Overloads resolve on the static type, so an Activity typed as Context
        // lands here.
        return dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.applicationContext), entryPoint)
    }

    /**
     * Simple implementation for getthe [entryPoint] instance from the Fragment.
     *
     * @param fragment The Fragment instance to use to get the entryPoint.
     * @param entryPoint The interface class to get the entry point from.
     */
    @JvmStatic
    fun <T> getEntryPoint(fragment: Fragment, entryPoint: Class<T>): T {
        // The Fragment is passed through unchanged.
        return dagger.hilt.EntryPoints.get(fragment, entryPoint)
    }


    /**
     * Simple implementation for getthe [entryPoint] instance from the View.
     *
     * @param view The View instance to use to get the entryPoint.
     * @param entryPoint The interface class to get the entry point from.
     */
    @JvmStatic
    fun <T> getEntryPoint(view: View, entryPoint: Class<T>): T {
        // The View is passed through unchanged.
        return dagger.hilt.EntryPoints.get(view, entryPoint)
    }

    /**
     * Simple implementation for getthe [entryPoint] instance from the Activity.
     *
     * @param activity The Activity instance to use to get the entryPoint.
     */
    inline fun <reified T> getActivityEntryPoint(activity: Activity) =
        getEntryPoint(activity, T::class.java)

    /**
     * Simple implementation for getthe [entryPoint] instance from the Context.
     *
     * @param context The Context instance to use to get the entryPoint.
     */
    inline fun <reified T> getContextEntryPoint(context: Context) =
        getEntryPoint(context, T::class.java)


    /**
     * Simple implementation for getthe [entryPoint] instance from the Fragment.
     *
     * @param fragment The Fragment instance to use to get the entryPoint.
     */
    inline fun <reified T> getFragmentEntryPoint(fragment: Fragment) =
        getEntryPoint(fragment, T::class.java)


    /**
     * Simple implementation for getthe [entryPoint] instance from the View.
     *
     * @param view The View instance to use to get the entryPoint.
     */
    inline fun <reified T> getViewEntryPoint(view: View) = getEntryPoint(view, T::class.java)
}
