// Stand-in for the Baidu search SDK's SuggestionResult.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Empty in this stub, while the SDK's SuggestionResult also carries the list of suggestions.
 */
public class SuggestionResult extends SearchResult {
}
