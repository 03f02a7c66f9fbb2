// Stands in, on one local port, for every server the app talks to:
//   /parse/         parse-server on PostgreSQL: the app's Parse back end (classes, sign-up, log-in)
//   /api/           the app's own REST back end (ApiClient.BASE_URL_BACKEND = server_url + "api/")
//   /nccn-backend/  the NCCN and clinical-trial back end (ApiClient.BASE_NCCN_URL_BACKEND)
//   /ext/<host>/    the outside hosts (ApiClient.outside("https://<host>/...") points here)
//   /files/<name>   images, PDFs and other files that the data links to
// Settings come from the environment; see README.md.
const fs = require('fs');
const path = require('path');

// parse-server keeps its files/ and logs/ under the working directory: .data holds them.
fs.mkdirSync(path.join(__dirname, '.data'), { recursive: true });
process.chdir(path.join(__dirname, '.data'));

const express = require('express');
const multer = require('multer');
const { ParseServer } = require('parse-server');
const { Store } = require('./store');
const api = require('./api');
const { nccnBackend, ext } = require('./outside');
const files = require('./files');
const { seedParse } = require('./parse-seed');

const PORT = Number(process.env.PORT || 5025);
const HOST = process.env.HOST || '127.0.0.1';
const APP_ID = process.env.PARSE_APP_ID || 'melrorix-local';
const CLIENT_KEY = process.env.PARSE_CLIENT_KEY || 'melrorix-local-client-key';
const MASTER_KEY = process.env.PARSE_MASTER_KEY || 'melrorix-local-master-key';
const DATABASE_URI = process.env.DATABASE_URI || 'postgres://postgres@127.0.0.1:5433/melrorix';
const PUBLIC_ROOT = process.env.PUBLIC_URL || `http://${HOST}:${PORT}/`;

// Stands in for the mail service: password-reset and verification mails are appended to
// .data/mail.log instead of being sent.
const MAIL_LOG = path.join(__dirname, '.data', 'mail.log');
function logMail(kind, to, text) {
  fs.mkdirSync(path.dirname(MAIL_LOG), { recursive: true });
  fs.appendFileSync(MAIL_LOG, `${new Date().toISOString()} ${kind} to ${to}\n${text}\n\n`);
}
const emailAdapter = {
  sendMail: async ({ to, subject, text }) => logMail(subject || 'mail', to, text),
  sendPasswordResetEmail: async ({ link, user }) => logMail('password reset', user.get('email'), link),
  sendVerificationEmail: async ({ link, user }) => logMail('verification', user.get('email'), link),
};

async function main() {
  const app = express();
  app.disable('x-powered-by');

  // Links in the data are written with "{SERVER}"; each answer names the root it was asked on.
  // (Parse rows get PUBLIC_URL when they are seeded.)
  app.use((req, res, next) => {
    if (req.path.startsWith('/parse')) return next();
    const root = `${req.protocol}://${req.get('host')}/`;
    const json = res.json.bind(res);
    res.json = (body) => json(body === undefined ? body : JSON.parse(JSON.stringify(body).split('{SERVER}').join(root)));
    const send = res.send.bind(res);
    res.send = (body) => send(typeof body === 'string' ? body.split('{SERVER}').join(root) : body);
    next();
  });

  const parse = new ParseServer({
    databaseURI: DATABASE_URI,
    appId: APP_ID,
    clientKey: CLIENT_KEY,
    masterKey: MASTER_KEY,
    masterKeyIps: ['127.0.0.1', '::1', '::ffff:127.0.0.1'],
    serverURL: `http://127.0.0.1:${PORT}/parse`,
    publicServerURL: `${PUBLIC_ROOT}parse`,
    appName: 'MelroRix local',
    emailAdapter,
    allowClientClassCreation: true,
    allowCustomObjectId: true,
    enforcePrivateUsers: false,
    encodeParseObjectInCloudFunction: true,
    enableInsecureAuthAdapters: false,
    filesAdapter: { module: '@parse/fs-files-adapter' },
    logLevel: process.env.PARSE_LOG_LEVEL || 'warn',
  });
  await parse.start();
  app.use('/parse', parse.app);

  const store = new Store(path.join(__dirname, 'seed', 'api'), path.join(__dirname, '.data', 'store.json'));
  const upload = multer({ storage: multer.memoryStorage(), limits: { fileSize: 20 * 1024 * 1024 } });
  const bodies = [
    express.json({ limit: '5mb' }),
    express.urlencoded({ extended: true }),
    express.text({ type: ['text/*', 'application/octet-stream'] }),
    (req, res, next) => (req.is('multipart/form-data') ? upload.any()(req, res, next) : next()),
  ];
  app.use('/api', ...bodies, api(store));
  app.use('/nccn-backend', ...bodies, nccnBackend(store));
  app.use('/ext', ...bodies, ext(store));
  app.get('/files/:name', (req, res) => files.send(res, req.params.name));
  app.get('/', (req, res) => res.type('text/plain').send(`Local stand-in server. Parse: {SERVER}parse/ (appId ${APP_ID}), REST: {SERVER}api/\n`));
  app.get('/ready', (req, res) => res.status(app.locals.seeded ? 200 : 503).json({ ready: !!app.locals.seeded }));
  app.use((req, res) => res.status(404).json({ status: 0, message: `No route for ${req.method} ${req.path}` }));
  app.use((err, req, res, next) => {
    console.error(err);
    res.status(err.status || 500).json({ status: 0, message: err.message });
  });

  const http = app.listen(PORT, HOST, async () => {
    console.log(`listening on ${PUBLIC_ROOT}`);
    try {
      const counts = await seedParse({ parseUrl: `http://127.0.0.1:${PORT}/parse`, appId: APP_ID, masterKey: MASTER_KEY, publicRoot: PUBLIC_ROOT });
      console.log('parse seed (added/rows):', JSON.stringify(counts));
      app.locals.seeded = true;
    } catch (e) {
      console.error('parse seed failed:', e.message);
      process.exitCode = 1;
      http.close(() => process.exit(1));
    }
  });
  const stop = () => http.close(() => process.exit(0));
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch((e) => {
  console.error(e);
  process.exit(1);
});
