package com.cz.Multi.Model;

import com.cz.Multi.API.DataResponse;

/**
 * A playlist row of the same panel as UserJsonResponse's "data" list, so it parses every key of
 * DataResponse.
 */
public class MDUserData extends DataResponse {
}
