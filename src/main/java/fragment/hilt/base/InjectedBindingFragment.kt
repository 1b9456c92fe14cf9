package fragment.hilt.base

import androidx.databinding.ViewDataBinding

/**
 * A binding fragment whose members Hilt injects: [HiltFragment] hands it to the fragment
 * component ([BaseFragmentEntryPoint.inject2]) when it is attached.
 */
abstract class InjectedBindingFragment<B : ViewDataBinding> : HiltFragment<B>()
