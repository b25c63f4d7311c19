package com.quavolio.modules.features.payment.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class CurrentStartedPurchaseModel(
    val productId: String,
    val purchaseId: String,
    var purchaseStatus: PurchaseStatus
) {

    sealed class PurchaseStatus {

        data class GMSPurchaseStatus(val isAcknowleged: Boolean) : PurchaseStatus() {
            companion object {
                @JvmField
                val typeFromToken: Type = object : TypeToken<GMSPurchaseStatus>() {}.type
            }
        }

        // Stores a numeric "type" field next to the status so the concrete subclass can be restored on read.
        class JsonBaseTypeSerializerDeserializer : JsonSerializer<PurchaseStatus>, JsonDeserializer<PurchaseStatus> {

            override fun serialize(src: PurchaseStatus, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
                return context.serialize(src, getTypeByStatus(src)).also { element ->
                    element.asJsonObject.addProperty(FIELD_TYPE, getTypeIdByStatus(src))
                }
            }

            override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PurchaseStatus {
                val type = json.asJsonObject.getAsJsonPrimitive(FIELD_TYPE).asLong
                return context.deserialize(json, getTypeByTypeId(type))
            }

            private fun getTypeByStatus(status: PurchaseStatus): Type = when (status) {
                is GMSPurchaseStatus -> GMSPurchaseStatus.typeFromToken
            }

            private fun getTypeIdByStatus(status: PurchaseStatus): Long = when (status) {
                is GMSPurchaseStatus -> GMS_PURCHASE_STATUS_TYPE_ID
            }

            private fun getTypeByTypeId(typeId: Long): Type = when (typeId) {
                GMS_PURCHASE_STATUS_TYPE_ID -> GMSPurchaseStatus.typeFromToken
                else -> throw RuntimeException("Incorrect type id = $typeId")
            }

            companion object {
                const val FIELD_TYPE = "type"
                const val GMS_PURCHASE_STATUS_TYPE_ID: Long = 0
            }
        }

        companion object {
            @JvmField
            val typeFromToken: Type = object : TypeToken<PurchaseStatus>() {}.type
        }
    }
}
