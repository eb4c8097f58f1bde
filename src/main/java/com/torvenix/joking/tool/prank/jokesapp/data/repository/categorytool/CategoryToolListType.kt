/*
 * Subclasses Gson's TypeToken so the ArrayList<CategoryTool> element type survives erasure and
 * Gson can parse JSON into that list.
 */
package com.torvenix.joking.tool.prank.jokesapp.data.repository.categorytool

import com.google.gson.reflect.TypeToken
import com.torvenix.joking.tool.prank.jokesapp.data.entites.CategoryTool
import java.util.ArrayList

class CategoryToolListType : TypeToken<ArrayList<CategoryTool>>()
