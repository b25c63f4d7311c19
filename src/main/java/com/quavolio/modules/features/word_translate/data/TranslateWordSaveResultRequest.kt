/*
 * Wraps the given training data in a WordTranslateSaveResultRequest, always passing
 * "word_set_translate_word" as its second argument.
 */
package com.quavolio.modules.features.word_translate.data

class TranslateWordSaveResultRequest(data: WordTranslateSaveResultRequest.TrainingData) :
    WordTranslateSaveResultRequest(data, "word_set_translate_word")
