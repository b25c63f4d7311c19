/*
 * Empty interface, implemented by UploadImageRepository without adding any members.
 */
package com.quavolio.modules.core.corerepository

interface IUploadImageRepository
