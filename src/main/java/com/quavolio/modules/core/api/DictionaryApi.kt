package com.quavolio.modules.core.api

interface DictionaryApi
