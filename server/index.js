// The app's Parse server on this machine: parse-server on PostgreSQL, mounted at /parse (see start.sh).
// Settings come from the environment that start.sh passes on.
const express = require('express');
const { ParseServer } = require('parse-server');
const FileSystemAdapter = require('@parse/fs-files-adapter');

const port = Number(process.env.PARSE_PORT);
const serverURL = `http://127.0.0.1:${port}/parse`;

async function main() {
  const parseServer = new ParseServer({
    appId: process.env.PARSE_APP_ID,
    clientKey: process.env.PARSE_CLIENT_KEY,
    masterKey: process.env.PARSE_MASTER_KEY,
    databaseURI: process.env.PARSE_DATABASE_URI,
    serverURL,
    publicServerURL: serverURL,
    // Files (the users' profileImage) go to files/ in the working directory, which start.sh sets.
    filesAdapter: new FileSystemAdapter(),
    // The app's classes (its synced notes) are created by their first write, as the app makes them.
    allowClientClassCreation: true,
  });
  await parseServer.start();
  const app = express();
  app.use('/parse', parseServer.app);
  // The look-up endpoint that ParseServerInterceptor asks after a failed call: this server is the primary.
  app.get('/primary', (request, response) => response.json({ primary: serverURL }));
  app.listen(port, '127.0.0.1', () => console.log(`parse-server listening on ${serverURL}`));
}

main().catch(error => {
  console.error(error);
  process.exit(1);
});
