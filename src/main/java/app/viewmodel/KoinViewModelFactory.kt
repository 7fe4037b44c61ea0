/*
 * Builds ViewModels by resolving them from a Koin scope, using the class and qualifier held in the
 * ViewModelParameter. The saved-state base factory passes a SavedStateHandle to create, and that
 * handle is put in front of the caller's own definition parameters before the scope resolves the
 * instance.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * @description: ViewModel 工厂类
 */
class KoinViewModelFactory(
    val resolver: Scope,
    val context: ViewModelParameter<*>,
    viewModelStoreOwner: SavedStateRegistryOwner,
    savedStateOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(savedStateOwner, defaultArgs) {

    //创建 ViewModel 的实现方法
    override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The result is whatever the scope resolves for context.clazz. This lambda supplies the
        // parameters that definition receives.
        return resolver.get(context.clazz, context.qualifier) {
            // 将 SavedStateHandle 插入到定义参数的首位，参数总数最多 5 个
            val values = (context.parameters?.invoke() ?: DefinitionParameters()).values.toMutableList()
            // Example: four caller values plus the handle make five and pass, but a fifth caller
            // value throws here.
            if (values.size > 4) {
                throw DefinitionParameterException(
                    "Can't add SavedStateHandle to your definition function parameters, as you already have ${values.size} elements: $values"
                )
            }
            // With the handle at index 0, the definition's first parameter is the handle, and each
            // caller value moves one position later.
            values.add(0, handle)
            val parameters = values.toTypedArray()
            if (parameters.size > 5) {
                throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
            }
            DefinitionParameters(*parameters)
        }
    }

}
