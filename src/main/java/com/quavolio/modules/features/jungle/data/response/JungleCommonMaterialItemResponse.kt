/*
 * Wraps one content material item as the response's single data field.
 */
package com.quavolio.modules.features.jungle.data.response

data class JungleCommonMaterialItemResponse(
	var data: JungleCommonContentMaterialItem)
