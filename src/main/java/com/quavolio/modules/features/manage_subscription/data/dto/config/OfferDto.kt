/*
 * Data classes mirror a subscription-offer JSON payload, and Gson binds each property to its key
 * through @SerializedName. The root offer holds campaigns, currencies and payment systems, and
 * each campaign nests its base products. The types carry no logic and only hold parsed values.
 */
package com.quavolio.modules.features.manage_subscription.data.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Root of the payload: the list fields default to empty, while apiVersion, currency and status
 * stay raw strings.
 */
data class OfferDto(

	@SerializedName("apiVersion")
	val apiVersion: String,

	@SerializedName("campaign")
	val campaign: List<CampaignDto> = emptyList(),

	@SerializedName("currency")
	val currency: String,

	@SerializedName("currencyList")
	val currencyList: List<CurrencyItemDto> = emptyList(),

	@SerializedName("paymentSystems")
	val paymentSystems: List<PaymentSystemDto> = emptyList(),

	@SerializedName("status")
	val status: String
) {
	/**
	 * gift and upsale are untyped List<Any>, so their elements keep whatever shape the parser
	 * gives them; picture is the only nullable field here.
	 */
	data class CampaignDto(

		@SerializedName("baseProduct")
		val baseProduct: List<BaseProductDto> = emptyList(),

		@SerializedName("desc")
		val desc: String,

		@SerializedName("gift")
		val gift: List<Any> = emptyList(),

		@SerializedName("id")
		val id: Long,

		@SerializedName("name")
		val name: String,

		@SerializedName("picture")
		val picture: String?,

		@SerializedName("recurrent")
		val recurrent: Int,

		@SerializedName("timeReset")
		val timeReset: Int,

		@SerializedName("upsale")
		val upsale: List<Any> = emptyList(),

		@SerializedName("url")
		val url: String
	) {
		/**
		 * Prices and discount are strings, not numbers, so any arithmetic needs parsing first;
		 * discount, picture and translateKey may be null.
		 */
		data class BaseProductDto(

			@SerializedName("basePrice")
			val basePrice: String,

			@SerializedName("desc")
			val desc: String,

			@SerializedName("discount")
			val discount: String?,

			@SerializedName("discountPrice")
			val discountPrice: String,

			@SerializedName("id")
			val id: Int,

			@SerializedName("name")
			val name: String,

			@SerializedName("picture")
			val picture: String?,

			@SerializedName("translateKey")
			val translateKey: String?
		)
	}

	/**
	 * One string key/value pair from the currencyList array.
	 */
	data class CurrencyItemDto(

		@SerializedName("key")
		val key: String,

		@SerializedName("value")
		val value: String
	)

	/**
	 * Pairs a numeric id with its display name.
	 */
	data class PaymentSystemDto(

		@SerializedName("id")
		val id: Int,

		@SerializedName("name")
		val name: String
	)
}
