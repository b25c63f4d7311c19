package com.quavolio.modules.core

import com.quavolio.android.content.model.TrainedWordModel
import java.lang.reflect.Modifier

/** A trained word together with the answer variants a training offers for it. */
class TrainedWordModelWithVariants(source: TrainedWordModel, val variants: List<String>) : TrainedWordModel() {

    init {
        // Takes over every field of the source word, from TrainedWordModel up its superclasses.
        var type: Class<*>? = TrainedWordModel::class.java
        while (type != null && type != Any::class.java) {
            type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
                field.isAccessible = true
                field.set(this, field.get(source))
            }
            type = type.superclass
        }
    }

    override fun clone(): TrainedWordModelWithVariants = super.clone() as TrainedWordModelWithVariants
}
